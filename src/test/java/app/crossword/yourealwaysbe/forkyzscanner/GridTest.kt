/*
 * Drives the grid pages of ForkyzScannerActivity under Robolectric and checks the view model's
 * grid after each tap. The helpers pick a page through the bottom bar, find that page's fragment
 * and tap child buttons of its PuzzleGridView. Every tap is followed by idle() before the grid or
 * views are read. The grid starts at 15 by 15.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crossword.yourealwaysbe.forkyzscanner.view.PuzzleGridView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridTest {
    private lateinit var activity: ForkyzScannerActivity
    private lateinit var viewModel: ForkyzScannerViewModel
    /**
     * A getter rather than a stored value, so each read gets whatever grid the view model holds at
     * that moment, such as the grid that replaces the old one after a resize.
     */
    private val grid get() = viewModel.puzzle.value!!.grid.value!!

    @Before
    fun start() {
        activity = startAppPastFirstRun()
        viewModel = ViewModelProvider(activity).get(ForkyzScannerViewModel::class.java)
    }

    /** Opens a page by its bottom bar item and gives the root view of its fragment. */
    private inline fun <reified F : Fragment> page(item: Int): View {
        activity.requireViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)
            .selectedItemId = item
        idle()
        // single() also fails the test if switching pages leaves more than one fragment of this
        // type attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    }

    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    private fun View.tapBox(row: Int, col: Int) {
        val gridView = requireViewById<PuzzleGridView>(R.id.grid_buttons)
        // Children run row by row, so on the 15-wide start grid box (1, 2) is child 1 * 15 + 2 =
        // 17.
        gridView.getChildAt(row * grid.width + col).performClick()
        idle()
    }

    /** The positions of the blocks, as row to column pairs. */
    private fun blocks() = grid.boxes.flatten().filter { it.isBlock.value!! }.map { it.row to it.col }

    @Test
    fun tapTogglesBlocksAndButtonsResizeEachSide() {
        val view = page<GridBlocksFragment>(R.id.navigation_blocks)
        view.tapBox(1, 2)
        assertEquals(listOf(1 to 2), blocks())
        val gridView = view.requireViewById<PuzzleGridView>(R.id.grid_buttons)
        // Child 17 is box (1, 2), and its description says its button now shows a block.
        assertEquals(
            activity.getString(R.string.content_desc_empty_block),
            gridView.getChildAt(15 + 2).contentDescription,
        )
        // Two taps on the same box turn its block on and then off, so only (1, 2) is left.
        view.tapBox(1, 0)
        view.tapBox(1, 0)
        assertEquals(listOf(1 to 2), blocks())

        // Each button: the size after it, and where the block at (1, 2) is then.
        val steps = listOf(
            R.id.add_top_button to listOf(15, 16, 2, 2),
            R.id.delete_top_button to listOf(15, 15, 1, 2),
            R.id.add_left_button to listOf(16, 15, 1, 3),
            R.id.delete_left_button to listOf(15, 15, 1, 2),
            R.id.add_right_button to listOf(16, 15, 1, 2),
            R.id.delete_right_button to listOf(15, 15, 1, 2),
            R.id.add_bottom_button to listOf(15, 16, 1, 2),
            R.id.delete_bottom_button to listOf(15, 15, 1, 2),
        )
        // Only growth or shrinking at the top or left moves the block. For example, add_top moves
        // it from row 1 to row 2, and add_right leaves it at (1, 2).
        for ((button, expected) in steps) {
            view.tap(button)
            val (row, col) = blocks().single()
            assertEquals(expected, listOf(grid.width, grid.height, row, col))
            // After every resize, the view holds exactly one button per box.
            assertEquals(grid.width * grid.height, gridView.childCount)
        }
        // Deleting the top row and left column of the 15 by 15 grid leaves 14 by 14, with the
        // block moved from (1, 2) to (0, 1).
        view.tap(R.id.delete_top_button)
        view.tap(R.id.delete_left_button)
        assertEquals(listOf(14, 14, 0, 1), listOf(grid.width, grid.height) + blocks().single().toList())
    }

    @Test
    fun tapsNumberCellsFromTheNextNumber() {
        page<GridBlocksFragment>(R.id.navigation_blocks).tapBox(0, 1)
        val view = page<GridNumbersFragment>(R.id.navigation_numbers)
        val next = view.requireViewById<EditText>(R.id.next_number)
        fun number(row: Int, col: Int) = grid.boxes[row][col].number.value

        // A tap on an open cell gives it the number shown in next_number and raises that field by
        // one. Here (0, 0) gets 1, (0, 3) gets 2, the block is skipped, and the field ends at 3.
        view.tapBox(0, 0)
        view.tapBox(0, 3)
        view.tapBox(0, 1) // a block: no number
        assertEquals(listOf(1, 2, null), listOf(number(0, 0), number(0, 3), number(0, 1)))
        assertEquals("3", next.text.toString())
        val gridView = view.requireViewById<PuzzleGridView>(R.id.grid_buttons)
        assertEquals("2", (gridView.getChildAt(3) as TextView).text.toString())

        next.setText("10")
        view.tapBox(2, 2)
        assertEquals(10, number(2, 2))
        assertEquals("11", next.text.toString())
        // With next_number empty, a tap leaves the cell without a number.
        next.setText("")
        view.tapBox(3, 3)
        assertEquals(null, number(3, 3))

        // Standard numbering: row 0 is 1, block, 2..14; row 1 starts 15, 16 (below the block
        // only), none; column 0 then runs to 29.
        view.tap(R.id.apply_standard_numbering_button)
        assertEquals(
            listOf(1, null, 2, 14, 15, 16, null, 29),
            listOf(number(0, 0), number(0, 1), number(0, 2), number(0, 14),
                number(1, 0), number(1, 1), number(1, 2), number(14, 0)),
        )
    }
}
