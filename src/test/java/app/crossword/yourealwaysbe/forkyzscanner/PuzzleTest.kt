/*
 * Tests the Grid model without views: resizing into a new grid, standard numbering, and which
 * numbers start an across or down run. Grids are written as one string per row, built by grid()
 * and compared through rows().
 */
package app.crossword.yourealwaysbe.forkyzscanner

import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueList.ACROSS
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueList.DOWN
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Grid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the grid model. Boxes set their values with postValue, so each step idles. */
@RunWith(RobolectricTestRunner::class)
class PuzzleTest {
    /** A grid from rows of '#' (block), '.' (cell) or a digit (numbered cell). */
    private fun grid(vararg rows: String): Grid {
        // Width comes from the first row, and every row is read as that long.
        val grid = Grid(rows[0].length, rows.size)
        idle()
        for (box in grid.boxes.flatten()) {
            val c = rows[box.row][box.col]
            box.isBlock.value = c == '#'
            // '#' and '.' give null, so a cell has a number only where its character is a digit.
            box.number.value = c.digitToIntOrNull()
        }
        return grid
    }

    /** The grid back in the form grid() takes. */
    private fun rows(grid: Grid) = grid.boxes.map { row ->
        row.joinToString("") { box ->
            box.number.value?.toString() ?: if (box.isBlock.value!!) "#" else "."
        }
    }

    @Test
    fun resizeCopiesIntoNewBoxesAtTheirNewPlaces() {
        val old = grid("1.#", "#2.")
        // The first two values move the top-left corner and the last two the right and bottom
        // edges. Negatives grow the grid at the top and left, and positives grow it at the right
        // and bottom. So 3 by 2 with (-1, -1, 1, 1) becomes 5 by 4, and old box (0, 0) lands at
        // (1, 1).
        val grown = Grid(old, -1, -1, 1, 1)
        idle()
        assertEquals(listOf(".....", ".1.#.", ".#2..", "....."), rows(grown))
        // Boxes know their new place and are copies: changing one leaves the old grid alone.
        assertEquals(listOf(1, 1), grown.boxes[1][1].let { listOf(it.row, it.col) })
        grown.boxes[1][1].isBlock.value = true
        assertEquals(listOf("1.#", "#2."), rows(old))

        // Using (1, 1, -1, 0) drops the top row and both side columns. Width is 3 - 1 - 1 = 1 and
        // height is 2 - 1 + 0 = 1, keeping only the box numbered 2.
        val cropped = Grid(old, 1, 1, -1, 0)
        idle()
        assertEquals(listOf("2"), rows(cropped))
        assertEquals(listOf(0, 0), cropped.boxes[0][0].let { listOf(it.row, it.col) })
    }

    @Test
    fun standardNumberingNumbersRunStartsOnly() {
        // Lone cells (0, 3) and (2, 3) get no number; old numbers elsewhere are cleared.
        val grid = grid("..#.", "7..#", "#.#.", "..9#")
        grid.overwriteNumbersStandard()
        idle()
        assertEquals(listOf("12#.", "3..#", "#.#.", "4..#"), rows(grid))
    }

    @Test
    fun numbersCountOnlyWhereTheirRunStarts() {
        // 1 starts both ways, 2 down only, 3 across only; 4 starts nothing; 5 is on a block.
        val grid = grid("125", "3.4", "#.#")
        // Box (0, 2) keeps its number 5 but is now a block, so 5 starts no run.
        grid.boxes[0][2].isBlock.value = true
        assertEquals(setOf(1, 3), grid.getNumbers(ACROSS))
        assertEquals(setOf(1, 2), grid.getNumbers(DOWN))
        assertEquals(
            listOf(true, false, true, false, false),
            listOf(grid.hasNumber(1, DOWN), grid.hasNumber(2, ACROSS), grid.hasNumber(3, ACROSS),
                grid.hasNumber(4, ACROSS), grid.hasNumber(5, DOWN)),
        )
    }
}
