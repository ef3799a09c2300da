/*
 * Sits between callers and the Settings DataStore. Readers collect settingsFlow. Each update
 * method changes one field inside updateData, which hands over the current stored Settings, so
 * toBuilder keeps every other field as it was.
 */
package app.crossword.yourealwaysbe.forkyzscanner.settings

import androidx.datastore.core.DataStore

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class SettingsRepository(
    val settingsStore: DataStore<Settings>
) {
    // falls back to the default settings when the store can't be read
    val settingsFlow: Flow<Settings> = settingsStore.data.catch {
        // Only I/O failures are swapped for a default. Settings.getDefaultInstance() has every
        // field at its protobuf default, so dynamicColors is false here, while
        // SettingsSerializer.defaultValue sets it true.
        if (it is IOException) {
            this.emit(Settings.getDefaultInstance())
        } else {
            // Any other exception goes on to the collector.
            throw it
        }
    }

    suspend fun updateDynamicColors(value: Boolean) {
        settingsStore.updateData { settings ->
            settings.toBuilder()
                .setDynamicColors(value)
                .build()
        }
    }

    suspend fun updateSelectedLanguageModel(value: String) {
        settingsStore.updateData { settings ->
            settings.toBuilder()
                .setSelectedLanguageModel(value)
                .build()
        }
    }

    suspend fun updateLastSeenVersion(value: String) {
        settingsStore.updateData { settings ->
            settings.toBuilder()
                .setLastSeenVersion(value)
                .build()
        }
    }



}
