/*
 * Drives the across clues page through its real views on a fixed screen size. The tests add clues,
 * edit a number and hint in the edit card, check the row and list warnings, split a hint at the
 * cursor, and use multi-selection with the action mode's move and delete. The helpers open pages
 * from the bottom navigation, lay out the RecyclerView by hand so that each clue has a row, and
 * read rows as number:hint. Each interaction is followed by idle, so LiveData and the adapter
 * settle before any assertion.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The across clues page, reached from the launcher activity and used through its views; the
 * screen is wide enough for the action mode to show its three actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h860dp")
class CluesTest {
    private lateinit var activity: ForkyzScannerActivity

    private fun openPage(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
            .selectedItemId = item
        idle()
    }

    /**
     * single fails unless exactly one across fragment is attached.
     */
    private fun page(): View = activity.supportFragmentManager.fragments
        .filterIsInstance<CluesFragment.Across>().single().requireView()

    /** Lays the list out, so that it has a view for each clue, and gives those views. */
    private fun rows(): List<View> {
        val list = page().findViewById<RecyclerView>(R.id.clue_list)!!
        // An explicit 1000 by 2000 measure and layout makes the RecyclerView bind a row for each
        // current clue.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /** A row as "number:hint". */
    private fun row(view: View) = text(view, R.id.clue_number_view) + ":" +
        text(view, R.id.clue_hint_view)

    /**
     * Gives null when the warning view is not visible, so "no warning" is asserted as null.
     */
    private fun warning(view: View, id: Int): String? =
        view.findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }
            ?.text?.toString()

    private fun type(id: Int, value: String) {
        // Setting the text runs the field's text watchers, as typing would.
        page().findViewById<TextView>(id)!!.text = value
        idle()
    }

    private fun addClue(hint: String) {
        page().findViewById<View>(R.id.add_clue_button)!!.performClick()
        idle()
        // Tapping the new last row selects it, so the hint that follows goes to that clue.
        rows().last().performClick()
        idle()
        type(R.id.hint_text, hint)
    }

    @Test
    fun addSelectEditSplitAndWarn() {
        activity = startAppPastFirstRun()
        openPage(R.id.navigation_across_clues)
        assertEquals(View.GONE, page().findViewById<View>(R.id.clue_edit_card)!!.visibility)
        page().findViewById<View>(R.id.add_clue_button)!!.performClick()
        idle()
        // A new clue has an empty number and an empty hint.
        assertEquals(":", row(rows().single()))
        assertEquals("Clue number is not a number", warning(rows()[0], R.id.clue_warning_view))

        rows()[0].performClick()
        idle()
        assertEquals(View.VISIBLE, page().findViewById<View>(R.id.clue_edit_card)!!.visibility)
        type(R.id.number_text, "1")
        type(R.id.hint_text, "Big cat Small dog")
        assertEquals("1:Big cat Small dog", row(rows()[0]))
        // The new grid has no numbers yet
        assertEquals("Clue number is not in the grid", warning(rows()[0], R.id.clue_warning_view))
        assertNull(warning(page(), R.id.clue_list_warning_view))

        openPage(R.id.navigation_numbers)
        // Standard numbering is applied to the starting open grid, so its cells now carry numbers.
        activity.findViewById<View>(R.id.apply_standard_numbering_button)!!.performClick()
        idle()
        openPage(R.id.navigation_across_clues)
        assertNull(warning(rows()[0], R.id.clue_warning_view))
        // An open 15 by 15 grid has across clues 1 and 16 to 29
        assertEquals("No clue for " + (16..29).joinToString(", "),
            warning(page(), R.id.clue_list_warning_view))
        // Clue 1 becomes clue 16, so the list now lacks 1 in place of 16.
        type(R.id.number_text, "16")
        assertEquals("No clue for " + (listOf(1) + (17..29)).joinToString(", "),
            warning(page(), R.id.clue_list_warning_view))

        // The cursor sits after "Big cat " (8 characters), so the split gives "Big cat", trimmed,
        // and "Small dog".
        page().findViewById<EditText>(R.id.hint_text)!!.setSelection(8)
        page().findViewById<View>(R.id.split_clue_button)!!.performClick()
        idle()
        assertEquals(listOf("16:Big cat", ":Small dog"), rows().map { row(it) })
        // The edit card stays on the first half, which keeps the number 16.
        assertEquals("Big cat", text(page(), R.id.hint_text))
        assertEquals("16", text(page(), R.id.number_text))
    }

    @Test
    fun multiSelectMovesAndDeletes() {
        activity = startAppPastFirstRun()
        openPage(R.id.navigation_across_clues)
        // Adds three clues with empty numbers and hints a, b and c.
        listOf("a", "b", "c").forEach { addClue(it) }
        fun hints() = rows().map { text(it, R.id.clue_hint_view) }
        fun selected() = rows().map { it.isSelected }
        fun action(id: Int) = activity.window.decorView.findViewById<View>(id)

        // A long click starts the action mode with row 0 selected.
        rows()[0].performLongClick()
        idle()
        // In the action mode, a tap toggles a row: row 2 on, row 2 off, then row 1 on.
        rows()[2].performClick()
        idle()
        rows()[2].performClick()
        rows()[1].performClick()
        idle()
        assertEquals(listOf(true, true, false), selected())

        // The selected block a, b moves below c, and the selection follows it to rows 1 and 2.
        action(R.id.clues_action_move_down)!!.performClick()
        idle()
        assertEquals(listOf("c", "a", "b"), hints())
        assertEquals(listOf(false, true, true), selected())
        action(R.id.clues_action_move_up)!!.performClick()
        idle()
        assertEquals(listOf("a", "b", "c"), hints())
        assertEquals(listOf(true, true, false), selected())

        // Deleting a and b leaves c. The edit card now shows c, and nothing is multi-selected.
        action(R.id.clues_action_delete)!!.performClick()
        idle()
        assertEquals(listOf("c"), hints())
        assertEquals(listOf(false), selected())
        assertEquals("c", text(page(), R.id.hint_text))
        // The action mode has ended
        assertNull(action(R.id.clues_action_delete)?.takeIf { it.isShown })
    }
}
