/*
 * Checks Puzzle's clue list operations and the events they report, then how the view model's
 * single and multi-selection follow clues as they are split, moved and deleted. The first test
 * records each ClueListEvent from an ACROSS listener and compares the list text and events after
 * every step. The second drives the view model and checks that a selection stays on the same clue
 * objects while their indices change.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import androidx.lifecycle.ViewModelProvider
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Clue
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueAdded
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueChanged
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueDeleted
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueList.ACROSS
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueList.DOWN
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueListEvent
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueListListener
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueMoved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Puzzle's clue list operations and the view model's selection that follows them. */
@RunWith(RobolectricTestRunner::class)
class CluesRulesTest {
    @Test
    fun clueListOperationsChangeTheListAndReportEvents() {
        val puzzle = Puzzle()
        val events = mutableListOf<ClueListEvent>()
        val listener = object : ClueListListener {
            override fun onClueListChange(
                list: Puzzle.ClueList,
                newList: List<Clue>,
                changed: List<ClueListEvent>,
            ) {
                // The listener is registered on ACROSS only and receives the live list instance.
                assertEquals(ACROSS, list)
                assertSame(puzzle.getClueList(ACROSS), newList)
                events += changed
            }
        }
        puzzle.addClueListListener(ACROSS, listener)
        // Returns the events so far and clears them, so each check sees only its own step's
        // events.
        fun taken() = events.toList().also { events.clear() }
        fun clues(list: Puzzle.ClueList = ACROSS) =
            puzzle.getClueList(list).map { "${it.number.value}:${it.hint.value}" }

        puzzle.addClues(ACROSS, listOf(Clue("1", "a"), Clue("2", "b c"), Clue("3", "d")))
        puzzle.addClue(ACROSS, Clue("4", "e"))
        // The DOWN clue reports nothing to the ACROSS listener.
        puzzle.addClue(DOWN, Clue("1", "f"))
        idle()
        // Four additions to ACROSS report ClueAdded at indices 0 to 3.
        assertEquals((0..3).map { ClueAdded(it) }, taken())

        // Splitting clue 1 at position 1 of "b c" keeps "b" with number 2. The rest, trimmed to
        // "c", becomes a new clue with no number right after it.
        puzzle.splitClue(ACROSS, 1, 1)
        idle()
        assertEquals(listOf("1:a", "2:b", ":c", "3:d", "4:e"), clues())
        assertEquals(listOf(ClueChanged(1), ClueAdded(2)), taken())
        // Out of range clue or cursor, a first clue that cannot move up or last that cannot
        // move down: nothing changes
        puzzle.splitClue(ACROSS, 5, 0)
        puzzle.splitClue(ACROSS, 0, 2)
        puzzle.moveCluesUp(ACROSS, setOf(0, 2))
        puzzle.moveCluesDown(ACROSS, setOf(1, 4))
        assertEquals(listOf<ClueListEvent>(), taken())

        // Adjacent clues move as a block
        puzzle.moveCluesUp(ACROSS, setOf(2, 3))
        assertEquals(listOf("1:a", ":c", "3:d", "2:b", "4:e"), clues())
        assertEquals(listOf(ClueMoved(2, 1), ClueMoved(3, 2)), taken())
        // Moving down reports the lower clue first: 1 to 2, then 0 to 1.
        puzzle.moveCluesDown(ACROSS, setOf(0, 1))
        assertEquals(listOf("3:d", "1:a", ":c", "2:b", "4:e"), clues())
        assertEquals(listOf(ClueMoved(1, 2), ClueMoved(0, 1)), taken())

        // Each deletion reports its index as it is after the earlier removals. It deletes 1, then
        // the old 2, now at 1, then the old 4, now at 2.
        puzzle.deleteClues(ACROSS, setOf(1, 2, 4))
        assertEquals(listOf("3:d", "2:b"), clues())
        assertEquals(listOf(ClueDeleted(1), ClueDeleted(1), ClueDeleted(2)), taken())
        // Edits to ACROSS leave the DOWN list alone.
        assertEquals(listOf("1:f"), clues(DOWN))
    }

    @Test
    fun selectionFollowsTheClues() {
        val activity = startAppPastFirstRun()
        val viewModel = ViewModelProvider(activity).get(ForkyzScannerViewModel::class.java)
        val puzzle = viewModel.puzzle.value!!
        puzzle.addClues(ACROSS, (0..4).map { Clue("$it", "hint $it") })
        idle()
        // A copy, so later checks can compare clue objects by identity while the live list
        // changes.
        val clues = puzzle.getClueList(ACROSS).toList()
        // Single selection is on 3, and multi-selection is on 1 and 4.
        viewModel.selectedClueIndex[ACROSS]!!.value = 3
        viewModel.toggleMultiSelected(ACROSS, 1)
        viewModel.toggleMultiSelected(ACROSS, 4)
        idle()
        fun multi() = viewModel.multiSelectedClueIndices[ACROSS]!!.value!!
            .map { puzzle.getClueList(ACROSS)[it] }.toSet()

        // Splitting clue 1 replaces it: the index stays selected, later ones shift down
        puzzle.splitClue(ACROSS, 1, 4)
        idle()
        // Clue 3 shifts to index 4 but is still the selected object. Multi-selection index 4
        // becomes 5, and index 1 stays on the first half of the split.
        assertSame(clues[3], viewModel.getSelectedClue(ACROSS))
        assertEquals(setOf(1, 5), viewModel.multiSelectedClueIndices[ACROSS]!!.value)
        val selected = multi()

        viewModel.moveMultiSelectedCluesUp(ACROSS)
        idle()
        // Indices 1 and 5 move up to 0 and 4 but still name the same clues. The selected clue
        // drops from 4 to 5.
        assertEquals(setOf(0, 4), viewModel.multiSelectedClueIndices[ACROSS]!!.value)
        assertEquals(selected, multi())
        assertSame(clues[3], viewModel.getSelectedClue(ACROSS))
        viewModel.moveMultiSelectedCluesDown(ACROSS)
        idle()
        assertEquals(selected, multi())
        assertSame(clues[3], viewModel.getSelectedClue(ACROSS))

        // Deleting the selected clue leaves no selection
        viewModel.toggleMultiSelected(ACROSS, 4)
        idle()
        viewModel.deleteMultiSelectedClues(ACROSS)
        idle()
        // What remains is clue 0, the second half of the split and clue 2.
        assertEquals(listOf(clues[0], puzzle.getClueList(ACROSS)[1], clues[2]),
            puzzle.getClueList(ACROSS))
        assertNull(viewModel.getSelectedClue(ACROSS))
        assertEquals(setOf<Int>(), viewModel.multiSelectedClueIndices[ACROSS]!!.value)
    }
}
