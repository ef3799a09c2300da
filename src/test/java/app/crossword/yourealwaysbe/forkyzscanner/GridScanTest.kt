/*
 * Tests how a drawn grid image becomes the puzzle's grid. Each test opens the blocks page, whose
 * starting grid is 15 by 15, feeds an image through the picker or the camera intent, and waits for
 * the shown grid to change. drawGrid paints grid lines and filled "#" blocks, with optional
 * narrower cells and rotation, and shownGrid reads the PuzzleGridView children back as rows of
 * "#", numbers or ".". In the expected grids, a cell is numbered when it starts an across or down
 * run of at least two cells. A file that is not an image must leave the grid object unchanged.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.crossword.yourealwaysbe.forkyzscanner.view.PuzzleGridView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picked image or a photo of a printed grid becomes the puzzle's grid, numbered. */
@RunWith(RobolectricTestRunner::class)
class GridScanTest {
    /**
     * Five by five, with blocks in two corners and at the centre.
     */
    private val grid5 = listOf("#....", ".....", "..#..", ".....", "....#")

    @Test
    fun scanImageReplacesGridWithNumberedScan() {
        val activity = openBlocksPage()
        scanImage(activity) { drawGrid(grid5).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The wait is for five rows, because the shown grid starts with 15.
        waitFor { shownGrid(activity).size == 5 }
        assertEquals(
            listOf(
                "# 1 2 3 4",
                "5 . . . .",
                "6 . # 7 .",
                "8 . 9 . .",
                "10 . . . #",
            ),
            shownGrid(activity),
        )
    }

    @Test
    fun scanPhotoReplacesGridWithNumberedScan() {
        val activity = openBlocksPage()
        // The camera button starts an image capture intent that carries an output Uri.
        activity.findViewById<TextView>(R.id.scan_camera_button)!!.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)

        // The camera app writes the photo behind the Uri it was given.
        val photo = listOf(
            "...#...", ".#...#.", ".......", "##.#.##", ".......", ".#...#.", "...#...",
        )
        // The test writes a JPEG there, so lossy compression is part of what the scan must handle.
        val uri = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(uri)!!.use {
            drawGrid(photo).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result carries no data, so the app reads the photo from the Uri it gave out.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        waitFor { shownGrid(activity).size == 7 }
        assertEquals(
            listOf(
                "1 . 2 # 3 . 4",
                ". # 5 6 . # .",
                "7 . . . . . .",
                "# # . # . # #",
                "8 . . 9 . . 10",
                ". # 11 . . # .",
                "12 . . # 13 . .",
            ),
            shownGrid(activity),
        )
    }

    @Test
    fun scanSlightlyRotatedGrid() {
        val activity = openBlocksPage()
        // Cells 56 px wide and 60 px tall, turned 3 degrees anticlockwise about the centre.
        scanImage(activity) {
            // cells a little narrower than tall: each one's nearest neighbour is beside it
            drawGrid(grid5, cellWidth = 56f, rotation = -3f)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        waitFor { shownGrid(activity).size == 5 }
        assertEquals(
            listOf("# 1 2 3 4", "5 . . . .", "6 . # 7 .", "8 . 9 . .", "10 . . . #"),
            shownGrid(activity),
        )
    }

    @Test
    fun scansOfOneColumnOrNoCellsEnd() {
        val activity = openBlocksPage()
        val viewModel = ViewModelProvider(activity as ForkyzScannerActivity)
            .get(ForkyzScannerViewModel::class.java)
        fun grid() = viewModel.puzzle.value!!.grid.value!!

        // only down neighbours: the across step is the down step turned
        scanImage(activity) {
            // Five one-cell rows make a single column of five.
            drawGrid(List(5) { "." }).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        waitFor { grid().width == 1 }
        // Only the top cell is numbered, because every across run is a single cell.
        assertEquals(listOf("1", ".", ".", ".", "."), shownGrid(activity))

        // a blank page has no cells to step between
        scanImage(activity) {
            // A 200 px white square with no lines.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The scan still replaces the grid, now with a width and height of 0.
        waitFor { grid().width == 0 && grid().height == 0 }
    }

    @Test
    fun failedScanKeepsGrid() {
        val activity = openBlocksPage()
        val viewModel = ViewModelProvider(activity as ForkyzScannerActivity)
            .get(ForkyzScannerViewModel::class.java)
        // The grid instance before the scan, kept for an identity check.
        val grid = viewModel.puzzle.value!!.grid.value
        // a file that is no image
        scanImage(activity) { it.write("not an image".toByteArray()) }
        // Waits until the view model has no running child coroutines, so the failed scan has
        // finished.
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertSame(grid, viewModel.puzzle.value!!.grid.value)
        // The 15-row starting grid is still shown.
        assertEquals(15, shownGrid(activity).size)
    }

    /** Taps Scan image and picks a file that write fills. */
    private fun scanImage(activity: Activity, write: (OutputStream) -> Unit) {
        activity.findViewById<TextView>(R.id.scan_image_button)!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The file is named .png whatever write puts into it, so a failure comes from the content,
        // not the name.
        val file = File.createTempFile("scan", ".png", activity.cacheDir)
        file.outputStream().use(write)
        shadowOf(activity).receiveResult(
            pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))
        )
    }

    private fun openBlocksPage(): Activity {
        val activity = startAppPastFirstRun()
        activity.findViewById<BottomNavigationView>(R.id.forkyz_scanner_navigation)!!
            .selectedItemId = R.id.navigation_blocks
        // The starting grid shows 15 rows once the page has been built.
        waitFor { shownGrid(activity).size == 15 }
        return activity
    }

    /** The blocks page's grid as rows of "#" for a block, the number or "." for a cell. */
    private fun shownGrid(activity: Activity): List<String> {
        // Without a view or a grid this gives an empty list, so size checks fail until both exist.
        val view = activity.findViewById<PuzzleGridView>(R.id.grid_buttons) ?: return listOf()
        val width = ViewModelProvider(activity as ForkyzScannerActivity)
            .get(ForkyzScannerViewModel::class.java)
            .puzzle.value?.grid?.value?.width ?: return listOf()
        // Only an empty block's description maps to "#". Every other box shows its number or ".".
        val block = activity.getString(R.string.content_desc_empty_block)
        // Children are in row-major order, so chunking by the grid width restores the rows.
        return (0 until view.childCount).map { view.getChildAt(it) as TextView }
            .map { box ->
                if (box.contentDescription == block) "#" else box.text.ifEmpty { "." }
            }
            .chunked(width) { it.joinToString(" ") }
    }

    /**
     * A printed grid: black lines and blocks on white, 60 pixel cells, a 20 pixel margin, turned
     * clockwise by rotation degrees about the image centre.
     */
    private fun drawGrid(
        rows: List<String>,
        cellWidth: Float = 60f,
        cellHeight: Float = 60f,
        margin: Float = 20f,
        rotation: Float = 0f,
    ): Bitmap {
        // Columns are counted from the first row, so every row must be as long.
        val width = rows[0].length
        // Five 60 px columns with 20 px margins give a 340 px wide bitmap.
        val bitmap = Bitmap.createBitmap(
            (width * cellWidth + 2 * margin).toInt(),
            (rows.size * cellHeight + 2 * margin).toInt(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // The rotation applies to everything drawn after it, about the bitmap centre.
        canvas.rotate(rotation, bitmap.width / 2f, bitmap.height / 2f)
        // Paint's default fill style makes the rectangles solid blocks, and the lines use the 3 px
        // stroke.
        val paint = Paint().apply { color = Color.BLACK; strokeWidth = 3f }
        rows.forEachIndexed { r, row ->
            row.forEachIndexed { c, box ->
                if (box == '#') {
                    val left = margin + c * cellWidth
                    val top = margin + r * cellHeight
                    canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint)
                }
            }
        }
        // width + 1 vertical lines bound width columns, and the loop below does the same for rows.
        for (c in 0..width) {
            val x = margin + c * cellWidth
            canvas.drawLine(x, margin, x, margin + rows.size * cellHeight, paint)
        }
        for (r in 0..rows.size) {
            val y = margin + r * cellHeight
            canvas.drawLine(margin, y, margin + width * cellWidth, y, paint)
        }
        return bitmap
    }
}
