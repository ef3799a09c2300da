/*
 * Checks how the puzzle lasts beyond one activity run. Edits are written to puzzle_dir/puzzle.ipuz
 * under the app's files when the activity goes away, and they show again at the next start. A save
 * that cannot be read gives a new 15 by 15 puzzle, and share sends the file as JSON through the
 * app's FileProvider. The helpers select a page in the bottom bar and return that fragment's view
 * or its grid of box buttons.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.crossword.yourealwaysbe.forkyzscanner.model.puzzleFromIPuz
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveShareTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun puzzleIsSavedOnPauseAndRestoredAtNextStart() {
        val controller = startApp()
        val activity = controller.get() as ForkyzScannerActivity
        // A fresh start shows dialogs first, and they are closed so the page views can be used.
        waitFor { activity.shownDialogs().isNotEmpty() }
        activity.shownDialogs().forEach { it.dismiss() }
        idle()

        activity.requireViewById<EditText>(R.id.puzzle_title).setText("Saved")
        // Child 0 is box (0, 0), made a block. Child 1 is box (0, 1), given a number that the
        // check after restart expects to be 1.
        grid<GridBlocksFragment>(activity, R.id.navigation_blocks).getChildAt(0).performClick()
        grid<GridNumbersFragment>(activity, R.id.navigation_numbers).getChildAt(1).performClick()
        val across = page<CluesFragment.Across>(activity, R.id.navigation_across_clues)
        across.requireViewById<View>(R.id.add_clue_button).performClick()
        idle()
        // The added clue is row 0, and clicking it makes the number and hint fields below edit
        // that clue.
        across.requireViewById<RecyclerView>(R.id.clue_list).getChildAt(0).performClick()
        idle()
        across.requireViewById<EditText>(R.id.number_text).setText("1")
        across.requireViewById<EditText>(R.id.hint_text).setText("A hint")
        idle()

        // The shutdown runs pause, stop and destroy, so the file check holds whichever of them
        // writes the file.
        controller.pause().stop().destroy()
        assertTrue(File(context.filesDir, "puzzle_dir/puzzle.ipuz").exists())

        val again = startApp().get() as ForkyzScannerActivity
        idle()
        assertEquals("Saved", again.requireViewById<EditText>(R.id.puzzle_title).text.toString())
        assertEquals(
            context.getString(R.string.content_desc_empty_block),
            grid<GridBlocksFragment>(again, R.id.navigation_blocks).getChildAt(0).contentDescription,
        )
        assertEquals(
            "1",
            (grid<GridNumbersFragment>(again, R.id.navigation_numbers).getChildAt(1) as TextView)
                .text.toString(),
        )
        val row = page<CluesFragment.Across>(again, R.id.navigation_across_clues)
            .requireViewById<RecyclerView>(R.id.clue_list).getChildAt(0)
        assertEquals("1", row.requireViewById<TextView>(R.id.clue_number_view).text.toString())
        assertEquals("A hint", row.requireViewById<TextView>(R.id.clue_hint_view).text.toString())
    }

    @Test
    fun corruptSavedPuzzleStartsNewPuzzle() {
        // a save cut short, as when the app is killed while writing
        File(context.filesDir, "puzzle_dir").mkdirs()
        // The file holds truncated JSON that cannot be parsed.
        File(context.filesDir, "puzzle_dir/puzzle.ipuz").writeText("{\"title\": \"Cut")

        val activity = startAppPastFirstRun()
        assertEquals("", activity.requireViewById<EditText>(R.id.puzzle_title).text.toString())
        // 225 buttons means the 15 by 15 grid of a new puzzle.
        assertEquals(225, grid<GridBlocksFragment>(activity, R.id.navigation_blocks).childCount)
    }

    @Test
    fun shareSendsThePuzzleFileThroughTheFileProvider() {
        val activity = startAppPastFirstRun()
        activity.requireViewById<EditText>(R.id.puzzle_title).setText("Shared")
        idle()

        // Share wraps a send intent in a chooser. The send intent carries the file as a content
        // Uri with read permission granted, so the receiving app can open it.
        shadowOf(activity).clickMenuItem(R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/json", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("${context.packageName}.provider", uri.authority)

        // Reading through the content resolver gives ipuz text that puzzleFromIPuz loads back into
        // the shared puzzle.
        val text = context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
        val puzzle = puzzleFromIPuz(text)
        idle()
        assertEquals("Shared", puzzle.title.value)
        assertEquals(15, puzzle.grid.value!!.width)
    }

    private inline fun <reified F : Fragment> page(activity: ForkyzScannerActivity, item: Int): View {
        activity.requireViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)
            .selectedItemId = item
        idle()
        // This takes first() where GridTest's page takes single(), so extra fragments of the same
        // type do not fail these checks.
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()
    }

    private inline fun <reified F : Fragment> grid(activity: ForkyzScannerActivity, item: Int) =
        page<F>(activity, item).requireViewById<android.view.ViewGroup>(R.id.grid_buttons)
}
