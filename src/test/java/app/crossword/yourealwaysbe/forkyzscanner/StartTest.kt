/*
 * Checks what the launcher activity does when it starts. The metadata page comes first, and the
 * dialog is chosen from the stored last-seen version: first-run with none stored, new-version with
 * an older one, and none with the same one. The version is written while the dialog is still open.
 * The file also checks the toolbar menu and that bottom-bar taps and pager swipes keep tab and
 * page in step. Dialogs are found as DialogFragments in the fragment manager, and their buttons'
 * effects are read from Robolectric's record of started activities.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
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
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as ForkyzScannerApplication

    /**
     * Reads the last-seen version stored at the time of the call, from the settings flow's first
     * value.
     */
    private fun storedVersion() = runBlocking { app.settings.settingsFlow.first().lastSeenVersion }

    private fun alert(activity: ForkyzScannerActivity): AlertDialog {
        // The dialog appears only once the version check has run, so it is polled for; single()
        // then fails if more than one dialog is open.
        waitFor { activity.shownDialogs().isNotEmpty() }
        return activity.shownDialogs().single().dialog as AlertDialog
    }

    /**
     * alertTitle is AppCompat's id for the title text in AlertDialog's layout.
     */
    private fun title(alert: AlertDialog) =
        alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun firstStartOpensMetadataPageAndFirstRunDialog() {
        val activity = startApp().get() as ForkyzScannerActivity
        val pager = activity.findViewById<ViewPager2>(R.id.forkyz_scanner_pager)!!
        // Page 0 of the pager is the metadata page, matching the selected tab below.
        assertEquals(0, pager.currentItem)
        assertEquals(
            R.id.navigation_meta,
            activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
                .selectedItemId,
        )
        assertTrue(activity.findViewById<View>(R.id.puzzle_title)!!.isShown)

        val alert = alert(activity)
        assertTrue(activity.shownDialogs().single() is ForkyzScannerActivity.FirstRunDialog)
        // Both version dialogs have this title, formatted with the current version "1.0"; only the
        // dialog's class tells them apart.
        assertEquals(activity.getString(R.string.new_version_title, "1.0"), title(alert))
        // the message's HTML is rendered, not shown as text
        val message = alert.findViewById<TextView>(android.R.id.message)!!.text as Spanned
        // No literal "<b>" is left, and at least one StyleSpan exists, so the bold markup became a
        // span.
        assertFalse(message.contains("<b>"))
        assertTrue(message.getSpans(0, message.length, StyleSpan::class.java).isNotEmpty())
        // The version is already stored while the dialog is open, before any button is pressed.
        waitFor { storedVersion() == "1.0" }

        // The first-run dialog's negative button leads to settings; idle lets its click handler
        // run before the started intent is read.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(
            SettingsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }

    @Test
    fun storedVersionDecidesDialog() {
        // Storing an older version before the start makes the check pick the new-version dialog.
        runBlocking { app.settings.updateLastSeenVersion("0.9") }
        val activity = startApp().get() as ForkyzScannerActivity
        val alert = alert(activity)
        assertTrue(activity.shownDialogs().single() is ForkyzScannerActivity.NewVersionDialog)
        assertEquals(activity.getString(R.string.new_version_title, "1.0"), title(alert))
        waitFor { storedVersion() == "1.0" }
        // For the new-version dialog, the negative button leads to the release notes instead.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(
            ReleaseNotesActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className,
        )

        // the same version again: no dialog
        val again = startApp().get()
        // No event marks the absence of a dialog, so this idles and sleeps about a second (100
        // rounds of 10 ms) to let the version check finish before asserting that none appeared.
        repeat(100) { idle(); Thread.sleep(10) }
        assertTrue(again.shownDialogs().isEmpty())
    }

    @Test
    fun toolbarMenuShowsShareAndOpensSettings() {
        val activity = startAppPastFirstRun()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.share).isVisible)
        assertEquals(activity.getString(R.string.share), menu.findItem(R.id.share).title)
        // Only the intent is recorded; building it shows which activity it names.
        menu.performIdentifierAction(R.id.settings, 0)
        val settings = startActivity(shadowOf(activity).nextStartedActivity).get()
        assertTrue(settings is SettingsActivity)
    }

    @Test
    fun bottomBarAndSwipesKeepPageAndTabInStep() {
        val activity = startAppPastFirstRun()
        val pager = activity.findViewById<ViewPager2>(R.id.forkyz_scanner_pager)!!
        val navigation =
            activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
        val pages = listOf(
            R.id.navigation_meta to MetadataFragment::class.java,
            R.id.navigation_blocks to GridBlocksFragment::class.java,
            R.id.navigation_numbers to GridNumbersFragment::class.java,
            R.id.navigation_across_clues to CluesFragment.Across::class.java,
            R.id.navigation_down_clues to CluesFragment.Down::class.java,
        )
        // Tapping tabs from last to first makes every step a page change and ends on the metadata
        // page, where the swipes below start.
        for ((position, page) in pages.withIndex().reversed()) {
            activity.findViewById<View>(page.first)!!.performClick()
            idle()
            assertEquals(position, pager.currentItem)
            // FragmentStateAdapter tags each page's fragment "f" plus its item id, and the default
            // id is the position, so the across clues are "f3".
            val fragment = activity.supportFragmentManager.findFragmentByTag("f$position")
            // isInstance is false for null, and && stops there, so the !! only runs on a found
            // fragment of the right class.
            assertTrue(page.second.isInstance(fragment) && fragment!!.requireView().isShown)
        }
        // from the metadata page, swipe left to each next page: the tab follows
        for (position in 1 until pages.size) {
            pager.beginFakeDrag()
            // Dragging by minus 60% of the width moves the content left past the halfway point, so
            // the release settles on the next page.
            pager.fakeDragBy(-pager.width * 0.6f)
            pager.endFakeDrag()
            // idleFor advances the looper clock by a second, so the settle animation finishes
            // before the position is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(position, pager.currentItem)
            assertEquals(pages[position].first, navigation.selectedItemId)
        }
    }
}
