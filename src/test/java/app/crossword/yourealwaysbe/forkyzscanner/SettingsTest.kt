/*
 * Checks the settings screen against the stored settings. Flipping the dynamic-colours switch is
 * written to the app's settings flow, and on the next opening it decides whether the theme keeps
 * the app's own colorPrimary. The about entry opens the release notes. Each opening starts the
 * launcher again and follows the settings menu's intent, so every check sees a new settings
 * activity that has to read the store back.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.crossword.yourealwaysbe.forkyzscanner.view.SettingSwitchView
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication() as ForkyzScannerApplication

    private fun openSettings(): Activity {
        val main = startApp().get()
        // performIdentifierAction runs the toolbar's settings handler, which under Robolectric
        // only records the started intent; the returned activity is built from that intent.
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.settings, 0)
        return startActivity(shadowOf(main).nextStartedActivity).get()
    }

    /**
     * runBlocking waits for the first value the flow emits, which is what is stored when this is
     * called.
     */
    private fun storedDynamicColors() =
        runBlocking { app.settings.settingsFlow.first().dynamicColors }

    /** Whether the activity's theme has the app's own colorPrimary. */
    private fun usesOwnPalette(activity: Activity) =
        MaterialColors.getColor(activity, com.google.android.material.R.attr.colorPrimary, 0) ==
            activity.getColor(R.color.primary)

    @Test
    fun dynamicColoursSwitchIsStoredAndApplied() {
        // on by default
        var settings = openSettings()
        // With dynamic colours on, the theme's colorPrimary must differ from R.color.primary.
        assertFalse(usesOwnPalette(settings))
        var switch = settings.findViewById<SettingSwitchView>(R.id.use_dynamic_switch)!!
        // The switch gets its state from the store off the main thread, so it is polled rather
        // than asserted at once.
        waitFor { switch.isChecked }

        switch.performClick()
        // The click only starts the write. Polling the store makes sure the next opening reads
        // false rather than racing the write.
        waitFor { !storedDynamicColors() }
        settings = openSettings()
        assertTrue(usesOwnPalette(settings))
        switch = settings.findViewById(R.id.use_dynamic_switch)!!
        idle()
        assertFalse(switch.isChecked)

        switch.performClick()
        waitFor { storedDynamicColors() }
        // a restarted settings screen shows the stored value, in dynamic colours
        settings = openSettings()
        assertFalse(usesOwnPalette(settings))
        switch = settings.findViewById(R.id.use_dynamic_switch)!!
        waitFor { switch.isChecked }
    }

    @Test
    fun aboutSectionOpensReleaseNotes() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.release_notes)!!.performClick()
        // The click only records an intent; building the activity from it shows which class the
        // intent names.
        val notes = startActivity(shadowOf(settings).nextStartedActivity).get()
        assertTrue(notes is ReleaseNotesActivity)
        assertEquals(
            notes.getString(R.string.release_notes),
            notes.findViewById<Toolbar>(R.id.toolbar)!!.title,
        )
        // assets/release_notes.html, rendered
        val text = notes.findViewById<TextView>(R.id.content)!!.text.toString()
        // Both the heading and the paragraph text are present. Because no "<" is left, the markup
        // was turned into styling rather than shown as text.
        assertTrue(text.startsWith("Version 1.0") && "First release." in text)
        assertFalse(text.contains("<"))

        // The home button finishes the notes activity rather than starting another, which
        // isFinishing shows.
        shadowOf(notes).clickMenuItem(android.R.id.home)
        assertTrue(notes.isFinishing)
    }
}
