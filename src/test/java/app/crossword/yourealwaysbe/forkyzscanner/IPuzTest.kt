/*
 * Checks that puzzleToIPuz and puzzleFromIPuz keep a puzzle's grid, numbers, clues and metadata.
 * It covers text this code writes and also ipuz written by other programs in looser forms. Each
 * puzzle is built or read with idle() after the step, before its values are read.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueList
import app.crossword.yourealwaysbe.forkyzscanner.model.puzzleFromIPuz
import app.crossword.yourealwaysbe.forkyzscanner.model.puzzleToIPuz
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IPuzTest {
    @Test
    fun roundTripKeepsGridCluesAndMetadata() {
        val puzzle = Puzzle(3, 2)
        idle()
        val boxes = puzzle.grid.value!!.boxes
        boxes[0][2].isBlock.value = true
        boxes[1][0].isBlock.value = true
        // The 3 by 2 grid with blocks at (0, 2) and (1, 0) numbers 1 at (0, 0) across, 2 at (0, 1)
        // down and 3 at (1, 1) across. Box (1, 2) starts no run and is written as 0.
        puzzle.grid.value!!.overwriteNumbersStandard()
        puzzle.title.value = "Title \"quoted\""
        puzzle.author.value = "Author"
        puzzle.notes.value = "Line 1\nLine 2"
        puzzle.date.value = LocalDate.of(2024, 1, 5)
        puzzle.addClues(ClueList.ACROSS, listOf(Puzzle.Clue("1", "First"), Puzzle.Clue("1a", "Odd")))
        puzzle.addClues(ClueList.DOWN, listOf(Puzzle.Clue("007", "Padded"), Puzzle.Clue("", "None")))
        idle()

        val text = puzzleToIPuz(puzzle)
        // other programs read the standard form: "#" blocks, 0 empty cells, integer numbers
        val json = JSONObject(text)
        assertEquals("[[1,2,\"#\"],[\"#\",3,0]]", json.getJSONArray("puzzle").toString())
        // Dates are written month first, with a two-digit month and day.
        assertEquals("01/05/2024", json.getString("date"))
        // A clue number that is a plain integer is written as a JSON number, while "1a" stays a
        // string.
        assertEquals(
            "[[1,\"First\"],[\"1a\",\"Odd\"]]",
            json.getJSONObject("clues").getJSONArray("Across").toString(),
        )

        val read = puzzleFromIPuz(text)
        idle()
        // Writing the read puzzle again gives identical text, so nothing is lost or reordered in
        // the round trip.
        assertEquals(text, puzzleToIPuz(read))
        assertEquals(LocalDate.of(2024, 1, 5), read.date.value)
        // Leading zeros and an empty clue number come back unchanged.
        assertEquals(listOf("007", ""), read.getClueList(ClueList.DOWN).map { it.number.value })
    }

    @Test
    fun readsIPuzOfAnotherProgram() {
        // This accepts numbers written as strings, "0" for an empty cell, null cells, a date
        // without padding, and clues given as arrays, objects or bare strings.
        val read = puzzleFromIPuz(
            """
            {"version": "http://ipuz.org/v2", "kind": ["http://ipuz.org/crossword#1"],
             "title": "Other", "author": "Someone", "date": "1/5/2024",
             "dimensions": {"width": 3, "height": 2},
             "puzzle": [[1, "2", "#"], ["#", "0", null]],
             "solution": [["A", "B", "#"], ["#", "C", null]],
             "clues": {"Across": [[1, "One"], {"number": 2, "clue": "Two"}, "Unnumbered"],
                       "Down": [["2-3", "Joined"]]}}
            """
        )
        idle()
        val grid = read.grid.value!!
        // Only "#" makes a block; the null at (1, 2) reads as an open cell.
        assertEquals(
            listOf(false, false, true, true, false, false),
            grid.boxes.flatten().map { it.isBlock.value },
        )
        // Both "0" and null give no number, while the string "2" reads as 2.
        assertEquals(listOf(1, 2, null, null, null, null), grid.boxes.flatten().map { it.number.value })
        // A missing notes field reads as the empty string.
        assertEquals(listOf("Other", "Someone", ""), listOf(read.title.value, read.author.value, read.notes.value))
        assertEquals(LocalDate.of(2024, 1, 5), read.date.value)
        // The bare string clue has no number and is dropped.
        assertEquals(
            listOf("1" to "One", "2" to "Two"),
            read.getClueList(ClueList.ACROSS).map { it.number.value to it.hint.value },
        )
        // A clue number that is not an integer, such as "2-3", is kept as text.
        assertEquals(listOf("2-3"), read.getClueList(ClueList.DOWN).map { it.number.value })
    }
}
