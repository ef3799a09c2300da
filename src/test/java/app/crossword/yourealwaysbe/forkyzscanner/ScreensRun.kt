/*
 * Opens the app from its launcher entry, shows each bottom-navigation page in turn and then the
 * settings screen, and writes each activity's decor view as a PNG. startAppPastFirstRun leaves the
 * main activity with no dialog open before the pages are drawn. Each tab change is followed by an
 * idle, so the page change has run before the draw.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app as Android would (the manifest's application and launcher activity) and saves a
 * PNG of each page and of the settings screen under target/screens/. Run with
 * `mvn test -Dtest=ScreensRun`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h860dp-xhdpi")
class ScreensRun {
    /**
     * mkdirs runs when the class is built, so the folder exists before any save. An existing
     * folder is kept, and a PNG of the same name is overwritten.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    @Test
    fun saveScreens() {
        val activity = startAppPastFirstRun()
        val navigation =
            activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
        val pages = listOf(
            R.id.navigation_meta to "metadata",
            R.id.navigation_blocks to "blocks",
            R.id.navigation_numbers to "numbers",
            R.id.navigation_across_clues to "across",
            R.id.navigation_down_clues to "down",
        )
        for ((item, name) in pages) {
            // Setting selectedItemId selects the tab as a tap would, and idle lets the resulting
            // page change run before drawing.
            navigation.selectedItemId = item
            idle()
            save(activity, name)
        }

        shadowOf(activity).clickMenuItem(R.id.settings)
        // clickMenuItem only records the started intent, and startActivity builds the settings
        // activity from it.
        val settings = startActivity(shadowOf(activity).nextStartedActivity).get()
        // With a condition that already holds, waitFor idles the main looper once and returns
        // without sleeping.
        waitFor { true }
        save(settings, "settings")
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. With the qualifiers above (411 by 860
        // dp at xhdpi, two pixels per dp), that is about 822 by 1720 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
