/*
 * Checks that the title, author, notes and date fields of ForkyzScannerActivity stay in step with
 * the view model's puzzle in both directions. Typing and picking a date change the puzzle, and a
 * loaded, changed or new puzzle fills the fields. Dates are compared as the field shows them, in
 * the medium localized format that shown() builds.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle
import app.crossword.yourealwaysbe.forkyzscanner.settings.PuzzleManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MetadataTest {
    private fun shown(date: LocalDate) =
        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    @Test
    fun typingAndPickingADateChangeThePuzzle() {
        val activity = startAppPastFirstRun()
        val puzzle = ViewModelProvider(activity)
            .get(ForkyzScannerViewModel::class.java).puzzle.value!!

        // The puzzle values are read right after setText with no idle(), so typing updates them at
        // once.
        activity.requireViewById<EditText>(R.id.puzzle_title).setText("Grid One")
        activity.requireViewById<EditText>(R.id.puzzle_author).setText("Ann Setter")
        activity.requireViewById<EditText>(R.id.puzzle_notes).setText("Easy")
        assertEquals("Grid One", puzzle.title.value)
        assertEquals("Ann Setter", puzzle.author.value)
        assertEquals("Easy", puzzle.notes.value)

        activity.requireViewById<View>(R.id.puzzle_date_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so month 0 is January, giving LocalDate.of(2024,
        // 1, 15).
        dialog.updateDate(2024, 0, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(LocalDate.of(2024, 1, 15), puzzle.date.value)
        assertEquals(
            shown(LocalDate.of(2024, 1, 15)),
            activity.requireViewById<EditText>(R.id.puzzle_date).text.toString(),
        )
    }

    @Test
    fun fieldsShowLoadedChangedAndNewPuzzle() {
        val saved = Puzzle(3, 3)
        saved.title.postValue("Saved")
        saved.author.postValue("Bo")
        saved.notes.postValue("Hard")
        saved.date.postValue(LocalDate.of(2023, 5, 6))
        // Values set by postValue only land after idle(), so the puzzle is saved with them.
        idle()
        // The puzzle is saved before the app starts, so startup shows it instead of a new one.
        PuzzleManager.savePuzzle(RuntimeEnvironment.getApplication(), saved)

        val activity = startAppPastFirstRun()
        val viewModel = ViewModelProvider(activity).get(ForkyzScannerViewModel::class.java)
        fun text(id: Int) = activity.requireViewById<EditText>(id).text.toString()
        assertEquals(
            listOf("Saved", "Bo", "Hard", shown(LocalDate.of(2023, 5, 6))),
            listOf(text(R.id.puzzle_title), text(R.id.puzzle_author),
                text(R.id.puzzle_notes), text(R.id.puzzle_date)),
        )

        // A change made to the puzzle itself shows in its field.
        viewModel.puzzle.value!!.title.value = "Changed"
        // The field shows a change to the puzzle only after idle().
        idle()
        assertEquals("Changed", text(R.id.puzzle_title))

        // A new puzzle is 15 by 15, with empty text fields and today's date.
        activity.requireViewById<View>(R.id.new_puzzle_button).performClick()
        idle()
        val grid = viewModel.puzzle.value!!.grid.value!!
        assertEquals(listOf(15, 15), listOf(grid.width, grid.height))
        assertEquals(
            listOf("", "", "", shown(LocalDate.now())),
            listOf(text(R.id.puzzle_title), text(R.id.puzzle_author),
                text(R.id.puzzle_notes), text(R.id.puzzle_date)),
        )
        assertEquals(LocalDate.now(), viewModel.puzzle.value!!.date.value)
    }
}
