/*
 * Turns on Material dynamic colours per activity, but only while the stored dynamicColors setting
 * is true. The injected SettingsRepository supplies that setting, and each check blocks the
 * calling thread until the settings flow emits its first value.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.DynamicColorsOptions
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
class ForkyzScannerApplication : Hilt_ForkyzScannerApplication() {

    @Inject
    lateinit var settings: SettingsRepository

    override fun onCreate() {
        // Hilt injects settings here, so it is set from this point on.
        super.onCreate()

        // The precondition is checked as each activity is created, so a changed setting applies
        // to activities started after the change.
        val options = DynamicColorsOptions.Builder()
            .setPrecondition { _, _ ->
                runBlocking { settings.settingsFlow.first().dynamicColors }
            }
            .build()
        // On devices without dynamic colour support, this call applies nothing.
        DynamicColors.applyToActivitiesIfAvailable(this, options)
    }
}
