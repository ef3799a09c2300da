/*
 * Creates the app's settings DataStore, which reads and writes Settings through SettingsSerializer
 * in one file in the app's private storage.
 */
package app.crossword.yourealwaysbe.forkyzscanner.settings

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

private const val SETTINGS_FILE_NAME = "settings.pb"

/**
 * The proto DataStore of the app's settings. SettingsModule makes it a singleton, since DataStore
 * allows only one active instance per file.
 */
fun Context.getDataStore(): DataStore<Settings> =
    DataStoreFactory.create(SettingsSerializer) {
        // dataStoreFile puts the named file in the DataStore folder under the app's internal files
        // directory.
        dataStoreFile(SETTINGS_FILE_NAME)
    }
