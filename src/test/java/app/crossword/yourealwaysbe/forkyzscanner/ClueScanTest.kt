/*
 * Tests clue scanning end to end under Robolectric. Each test starts the app past its first run.
 * The scan tests first import and select a Tesseract English model from the host system through
 * the settings screen. scanImage renders the given lines as black text on a white PNG and returns
 * that file as the image picker's result, and clues reads the view model's list back as
 * number|hint strings. OCR runs asynchronously, so every check first waits with waitFor. Without a
 * model, each scan button must show a toast and start no picker.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** OCR of a picked image with the selected language model appends clues. */
@RunWith(RobolectricTestRunner::class)
class ClueScanTest {
    @Test
    fun scanImageAppendsCluesToEachList() {
        val activity = startAppPastFirstRun()
        selectEnglishModel(activity)

        // A line that starts with a number begins a clue, and a trailing dot after the number is
        // dropped. A line with no number joins the previous hint, so these three lines give two
        // clues.
        scanImage(activity, R.id.navigation_across_clues, "1 Small dog (5)", "4. Bird of prey seen", "over water (6)")
        waitFor(60000) { clues(activity, Puzzle.ClueList.ACROSS).size == 2 }
        assertEquals(
            listOf("1|Small dog (5)", "4|Bird of prey seen over water (6)"),
            clues(activity, Puzzle.ClueList.ACROSS),
        )

        // The same rule applies on the down page: "3 Large" and "wild cat (4)" become one hint.
        scanImage(activity, R.id.navigation_down_clues, "2 Rest (3)", "3 Large", "wild cat (4)")
        waitFor(60000) { clues(activity, Puzzle.ClueList.DOWN).size == 2 }
        assertEquals(
            listOf("2|Rest (3)", "3|Large wild cat (4)"),
            clues(activity, Puzzle.ClueList.DOWN),
        )
        // Scanning into the down list leaves the across clues as they were.
        assertEquals(2, clues(activity, Puzzle.ClueList.ACROSS).size)
    }

    @Test
    fun cluePartsAreReadFromLines() {
        val activity = startAppPastFirstRun()
        selectEnglishModel(activity)
        // A heading before the first number, separators after the number, a blank line between.
        scanImage(
            activity, R.id.navigation_across_clues,
            "Across", "7) Jump (4)", "", "12: Open", "door (4)", "15 Ten", "", "years (6)",
        )
        // Text before any number becomes a clue with an empty number. ")" and ":" after a number
        // are dropped, and blank lines do not end a clue, so "15 Ten" and "years (6)" join into
        // one hint.
        waitFor(60000) { clues(activity, Puzzle.ClueList.ACROSS).size == 4 }
        assertEquals(
            listOf("|Across", "7|Jump (4)", "12|Open door (4)", "15|Ten years (6)"),
            clues(activity, Puzzle.ClueList.ACROSS),
        )
    }

    @Test
    fun withoutModelScanButtonsWarnAndOpenNoPicker() {
        val activity = startAppPastFirstRun()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
        // Both the image button and the camera button are tried, each on a different clue page.
        for ((page, button) in listOf(
            R.id.navigation_across_clues to R.id.scan_image_button,
            R.id.navigation_down_clues to R.id.scan_camera_button,
        )) {
            navigation.selectedItemId = page
            idle()
            // The toast count is taken before the click, so the wait can detect exactly one new
            // toast.
            val toasts = ShadowToast.shownToastCount()
            activity.findViewById<TextView>(button)!!.performClick()
            waitFor { ShadowToast.shownToastCount() == toasts + 1 }
            assertEquals(
                activity.getString(R.string.tesseract_not_ready),
                ShadowToast.getTextOfLatestToast(),
            )
            // No picker or camera activity was started.
            assertNull(shadowOf(activity).nextStartedActivityForResult)
        }
    }

    /** Imports Debian's English model through the settings screen and selects it there. */
    private fun selectEnglishModel(activity: Activity) {
        shadowOf(activity).clickMenuItem(R.id.settings)
        // The settings activity is built from the intent that the menu click recorded.
        val settings = startActivity(shadowOf(activity).nextStartedActivity).get()
        // startActivity is recorded as a start for result too (request code -1)
        shadowOf(activity).nextStartedActivityForResult
        // With the earlier entry consumed, the next activity started for result is the model
        // picker.
        settings.findViewById<TextView>(R.id.import_language_model_button)!!.performClick()
        val pick = shadowOf(settings).nextStartedActivityForResult
        val model = File("/usr/share/tesseract-ocr/5/tessdata/eng.traineddata")
        // The picker's result hands back a file Uri to the model, and the settings screen imports
        // it.
        shadowOf(settings).receiveResult(
            pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(model))
        )
        val list = settings.findViewById<RecyclerView>(R.id.languages_list)!!
        // Import is asynchronous. Once it finishes, one row appears, named after the file's base
        // name.
        waitFor { list.childCount == 1 }
        val name = list.getChildAt(0).findViewById<TextView>(R.id.language_model_name)!!
        assertEquals("eng", name.text.toString())
        name.performClick()
        // Tapping the name selects the model, and the checked state shows the selection.
        waitFor { (name as android.widget.Checkable).isChecked }
        settings.finish()
        idle()
    }

    /** Opens the page, taps Scan image and picks a picture of the printed lines. */
    private fun scanImage(activity: Activity, page: Int, vararg lines: String) {
        activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
            .selectedItemId = page
        idle()
        activity.findViewById<TextView>(R.id.scan_image_button)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)

        // The height allows 70 px per line plus 80 px, so three lines give 900 by 290. Line i's
        // baseline sits at y = 70 + 70i, so 40 px text never overlaps.
        val bitmap = Bitmap.createBitmap(900, 80 + 70 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply {
            textSize = 40f
            typeface = Typeface.SANS_SERIF
            isAntiAlias = true
        }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 30f, 70f + 70 * i, paint) }
        // The file goes in the activity's cache directory, so the app can open it through a file
        // Uri.
        val file = File.createTempFile("clues", ".png", activity.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(
            pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))
        )
    }

    /** The list's clues as "number|hint". */
    private fun clues(activity: Activity, list: Puzzle.ClueList): List<String> {
        // Runs pending main-thread work first, so posted LiveData updates from the scan are
        // applied.
        idle()
        // This is the activity's own view model, so its puzzle is the one the scan changed.
        return ViewModelProvider(activity as ForkyzScannerActivity)
            .get(ForkyzScannerViewModel::class.java)
            .puzzle.value!!.getClueList(list)
            .map { "${it.number.value}|${it.hint.value}" }
    }
}
