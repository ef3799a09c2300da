/*
 * Dagger module that builds one DataStore of Settings from the application context. It also builds
 * one SettingsRepository over that same store, so every injected repository reads and writes the
 * same data.
 */
package app.crossword.yourealwaysbe.forkyzscanner.settings

import android.content.Context

import androidx.datastore.core.DataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class SettingsModule {
    @Provides
    @Singleton
    fun provideSettingsRepository(
        settingsStore: DataStore<Settings>
    ): SettingsRepository {
        return SettingsRepository(settingsStore)
    }
    
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Settings> =
        context.getDataStore()
}
