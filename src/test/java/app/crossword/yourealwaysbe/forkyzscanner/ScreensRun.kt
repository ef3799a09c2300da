package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    private val dir = File("target/screens").apply { mkdirs() }

    @Test
    fun saveScreens() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(launch.component!!.className)
            .asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        idle()
        // the first-run dialog is for the first start; the pages are behind it
        activity.supportFragmentManagerDialogs().forEach { it.dismiss() }
        idle()

        val navigation = activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
        val pages = listOf(
            R.id.navigation_meta to "metadata",
            R.id.navigation_blocks to "blocks",
            R.id.navigation_numbers to "numbers",
            R.id.navigation_across_clues to "across",
            R.id.navigation_down_clues to "down",
        )
        for ((item, name) in pages) {
            navigation.selectedItemId = item
            idle()
            save(activity, name)
        }

        shadowOf(activity).clickMenuItem(R.id.settings)
        val settingsIntent: Intent = shadowOf(activity).nextStartedActivity
        val settings = Robolectric.buildActivity(
            Class.forName(settingsIntent.component!!.className).asSubclass(Activity::class.java),
            settingsIntent,
        ).setup().get()
        idle()
        save(settings, "settings")
    }

    private fun Activity.supportFragmentManagerDialogs() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
