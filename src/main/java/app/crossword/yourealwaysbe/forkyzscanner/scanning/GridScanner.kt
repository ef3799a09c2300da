/*
 * Finds a crossword grid in a photo and reports which of its cells are blocks. The bitmap becomes
 * an OpenCV matrix and is thresholded to black and white. The centres of four-sided contours are
 * taken as cell centres, and the median step to each centre's nearest neighbour gives one vector
 * across and one down. The median gap between a lattice of those steps and the found centres fixes
 * where the first cell sits. The same lattice walk then counts rows and columns and samples the
 * image at each centre, and rows that cross the full image width bound the grid kept.
 */
package app.crossword.yourealwaysbe.forkyzscanner.scanning

import android.graphics.Bitmap

import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class GridScanner {
    /**
     * Returns null when OpenCV cannot be loaded or when any later step throws. A grid of 0 by 0
     * means the scan ran but found nothing usable.
     */
    fun scanGridFromBitmap(bitmap: Bitmap): Puzzle.Grid? {
        try {
            if (!OpenCVLoader.initDebug())
                return null
            val src = Mat()
            Utils.bitmapToMat(bitmap, src, false)

            return scanGridFromMat(src)
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * The steps must run in this order, because each one builds on the lattice fixed by the step
     * before it: first the deltas, then the offsets, then the dimensions.
     */
    private fun scanGridFromMat(src: Mat): Puzzle.Grid {
        val srcCols = src.cols()
        val srcRows = src.rows()
        
        val preproc = preprocessMat(src)
        val points = getCellPoints(preproc)
        val deltas = getCellDeltas(points)
        // Without a step right and a step down, as when no cells are found, the walks below
        // never leave the image.
        if (deltas.acrossXDelta <= 0 || deltas.downYDelta <= 0)
            return Puzzle.Grid(0, 0)
        val offsets = getStartOffsets(points, deltas, srcCols, srcRows)
        val dims = getGridDimensions(preproc, offsets, deltas)
        return readGrid(preproc, offsets, deltas, dims)
    }

    /**
     * Takes the mean of the first channel over a square window clipped to the image. The window
     * runs from xc - sqRadius up to but not including xc + sqRadius, so a radius of 1 averages a 2
     * by 2 block. On the binary image the result lies between 0 and 255.
     */
    private fun localColor(source: Mat, xc: Int, yc: Int, sqRadius: Int): Double {
        val x1 = max(0, xc - sqRadius)
        val x2 = min(xc + sqRadius, source.cols())
        val y1 = max(0, yc - sqRadius)
        val y2 = min(yc + sqRadius, source.rows())
        val surrounding = source.submat(Rect(x1, y1, x2 - x1, y2 - y1))

        val mean = MatOfDouble()
        val stdDev = MatOfDouble()
        Core.meanStdDev(surrounding, mean, stdDev)

        return mean.get(0, 0)[0]
    }

    /**
     * Gray, then eroded with a 5 by 5 rectangle so that dark lines and blocks grow over thin light
     * gaps. Then thresholded against the mean of a 201 by 201 neighbourhood with no offset, so a
     * pixel becomes 255 only when it is brighter than its local mean and 0 otherwise. Uneven
     * lighting is thus judged locally.
     */
    private fun preprocessMat(source: Mat): Mat {
        val gray = Mat()
        Imgproc.cvtColor(source, gray, Imgproc.COLOR_RGB2GRAY)

        val erKernSize = 5.0
        val erKern = Imgproc.getStructuringElement(
            Imgproc.MORPH_RECT,
            Size(erKernSize, erKernSize)
        )
        val eroded = Mat()
        Imgproc.erode(gray, eroded, erKern)

        val gaussKernSize = 1.0
        val blurred = Mat()
        Imgproc.GaussianBlur(eroded, blurred, Size(gaussKernSize, gaussKernSize), 0.0)

        val binary = Mat()
        Imgproc.adaptiveThreshold(
            blurred,
            binary,
            255.0,
            Imgproc.ADAPTIVE_THRESH_MEAN_C,
            Imgproc.THRESH_BINARY,
            201,
            0.0
        )

        return binary
    }

    /**
     * Lists every contour without nesting and simplifies each with a 5 pixel tolerance. Only
     * contours that reduce to exactly four vertices are kept, as cell squares.
     */
    private fun getCellPoints(binary: Mat): List<Point> {
        val contourPoints = mutableListOf<MatOfPoint>()
        val hierarchy = Mat()
        Imgproc.findContours(
            binary,
            contourPoints,
            hierarchy,
            Imgproc.RETR_LIST,
            Imgproc.CHAIN_APPROX_SIMPLE
        )

        val realPoints = mutableListOf<Point>()
        for (i in 0 until contourPoints.size) {
            val contour = contourPoints[i]
            val contour2f = MatOfPoint2f()
            val approx = MatOfPoint2f()
            contour2f.fromList(contour.toList())
            Imgproc.approxPolyDP(
                contour2f,
                approx,
                5.0,
                true
            )

            val vertCount = approx.rows()
            if (vertCount == 4) {
                val moments = Imgproc.moments(contour)
                // The moment ratios m10/m00 and m01/m00 give the mean x and y of the contour's
                // area, which is its centroid.
                val cx = moments.get_m10() / moments.get_m00()
                val cy = moments.get_m01() / moments.get_m00()
                realPoints.add(Point(cx, cy))
            }
        }

        return realPoints
    }

    // for a cell with each neighbour in each direction
    private class CellDeltas(
        val acrossXDelta: Double,
        val acrossYDelta: Double,
        val downXDelta: Double,
        val downYDelta: Double
    )

    // This deal only with consistent deltas throughout the puzzle, and will
    // need to be jumped through for every skipped cell etc. Perhaps a voting
    // system might be better.
    private fun getCellDeltas(points: List<Point>): CellDeltas {
        /**
         * For each centre, finds the nearest other centre farther than DELTA_THRESHOLD and files
         * that offset as an across step or a down step. The median of each component then gives
         * the step vector. Components are sorted separately, so a result's X and Y may come from
         * different points.
         */
        val acrossXDeltas = mutableListOf<Double>()
        val acrossYDeltas = mutableListOf<Double>()
        val downXDeltas = mutableListOf<Double>()
        val downYDeltas = mutableListOf<Double>()

        for (point1 in points) {
            // nearest neighbour
            var nearestDX = -1.0
            var nearestDY = -1.0
            var minDistance = -1.0

            for (point2 in points) {
                if (point1 == point2)
                    continue
                var dX = point1.x - point2.x
                var dY = point1.y - point2.y

                // normalise the sign of the offset: across points right, down points down
                if ((abs(dX) > abs(dY) && dX < 0) || (abs(dX) <= abs(dY) && dY < 0)) {
                    dX *= -1
                    dY *= -1
                }

                val distance = sqrt((dX * dX) + (dY * dY))

                // The threshold also drops coincident points, whose distance is 0.
                if (distance > DELTA_THRESHOLD && (minDistance < 0 || distance < minDistance)) {
                    minDistance = distance
                    nearestDX = dX
                    nearestDY = dY
                }
            }

            // Do I want any magnitude limitiation on these?
            if (nearestDX > nearestDY) {
                // Here (40,2) is filed as across because 40 > 2, while (2,40) is filed as down.
                acrossXDeltas.add(nearestDX)
                acrossYDeltas.add(nearestDY)
            } else {
                downXDeltas.add(nearestDX)
                downYDeltas.add(nearestDY)
            }
        }

        acrossXDeltas.sort()
        acrossYDeltas.sort()
        downXDeltas.sort()
        downYDeltas.sort()

        var acrossXDelta = 0.0
        var acrossYDelta = 0.0
        var downXDelta = 0.0
        var downYDelta = 0.0

        if (acrossXDeltas.size > 0) {
            // Index size / 2 picks the median; for four values it takes the third.
            acrossXDelta = acrossXDeltas[acrossXDeltas.size / 2]
            acrossYDelta = acrossYDeltas[acrossYDeltas.size / 2]
        }

        if (downXDeltas.size > 0) {
            downXDelta = downXDeltas[downXDeltas.size / 2]
            downYDelta = downYDeltas[downYDeltas.size / 2]
        }

        // if these are missing probably should count the quad points anyway?
        if (acrossXDeltas.size == 0) {
            // When only one direction was seen, the other is that direction turned a quarter turn.
            // A down step of (2,40) gives an across step of (40,-2), and an across step of (40,2)
            // gives a down step of (-2,40). With both lists empty, every step stays 0 and
            // scanGridFromMat returns the empty grid.
            acrossXDelta = downYDelta
            acrossYDelta = -downXDelta
        }
        if (downXDeltas.size == 0) {
            downXDelta = -acrossYDelta
            downYDelta = acrossXDelta
        }

        return CellDeltas(
            acrossXDelta,
            acrossYDelta,
            downXDelta,
            downYDelta
        )
    }

    private fun getStartOffsets(
        points: List<Point>,
        deltas: CellDeltas,
        srcWidth: Int,
        srcHeight: Int
    ): Point {
        // Lays a trial lattice that starts half a step in from the top-left corner. At each
        // lattice point it records the offset from the nearest detected centre, and the median
        // offset then moves the lattice onto the centres. If no point is visited, the median
        // lookup throws, and scanGridFromBitmap turns that into null.
        val startXOffsets = mutableListOf<Double>()
        val startYOffsets = mutableListOf<Double>()

        // starting offset guesses
        var nextRowStartX = deltas.acrossXDelta / 2
        var nextRowStartY = deltas.downYDelta / 2

        // run all the way down the first column of image, and each row
        while (nextRowStartY < srcHeight) {
            var nextX = nextRowStartX
            var nextY = nextRowStartY

            // each cell along a row
            while (nextX < srcWidth) {
                var nearestDX = -1.0
                var nearestDY = -1.0
                var minDistance = -1.0

                for (point in points) {
                    val dX = nextX - point.x
                    val dY = nextY - point.y
                    val distance = sqrt((dX * dX) + (dY * dY))
                    if (minDistance < 0 || distance < minDistance) {
                        minDistance = distance
                        nearestDX = dX
                        nearestDY = dY
                    }
                }
                startXOffsets.add(nearestDX)
                startYOffsets.add(nearestDY)

                nextX += deltas.acrossXDelta
                nextY += deltas.acrossYDelta
            }

            nextRowStartX += deltas.downXDelta
            nextRowStartY += deltas.downYDelta
        }

        startXOffsets.sort()
        startYOffsets.sort()

        // get median (default for something empty?)
        val startOffDX = startXOffsets[startXOffsets.size / 2]
        val startOffDY = startYOffsets[startYOffsets.size / 2]

        // we want to get the offsets from the edges of the image
        val dXFromEdge = deltas.acrossXDelta / 2 - startOffDX
        val dYFromEdge = deltas.downYDelta / 2 - startOffDY

        // these might be 1.5, 2.5 times, ie not first if this matters
        var offsetX = dXFromEdge
        var offsetY = dYFromEdge
        // A start before the image edge is pushed in by whole steps: across steps fix x, then down
        // steps fix y. The result may be a later cell than the first one visible.
        while (offsetX < 0) {
            offsetX += deltas.acrossXDelta
            offsetY += deltas.acrossYDelta
        }
        while (offsetY < 0) {
            offsetX += deltas.downXDelta
            offsetY += deltas.downYDelta
        }

        return Point(offsetX, offsetY)
    }

    /**
     * Grid size in cells as counted by getGridDimensions; readGrid sizes its block matrix from it.
     */
    private class Dimensions(
        val width: Int,
        val height: Int
    )

    /**
     * Counts rows while each row start's y stays inside the image. Within a row it counts columns
     * while x stays inside, ignoring any drift in y, and the width is the longest row. Example: an
     * image 400 wide with start x 20 and step 40 visits 20, 60, ..., 380, giving 10 columns.
     */
    private fun getGridDimensions(
        preproc: Mat,
        offsets: Point,
        deltas: CellDeltas
    ): Dimensions {
        val srcWidth = preproc.cols()
        val srcHeight = preproc.rows()

        var nextRowStartX = offsets.x
        var nextRowStartY = offsets.y
        var maxWidth = 0
        var height = 0

        // run all the way down the first column of image, and each row
        while (nextRowStartY < srcHeight) {
            height += 1

            var nextX = nextRowStartX
            var nextY = nextRowStartY
            var width = 0

            // each cell along a row
            while (nextX < srcWidth) {
                width += 1

                nextX += deltas.acrossXDelta
                nextY += deltas.acrossYDelta
            }

            maxWidth = max(width, maxWidth)

            nextRowStartX += deltas.downXDelta
            nextRowStartY += deltas.downYDelta
        }

        return Dimensions(maxWidth, height)
    }

    /**
     * Height rows of width entries, all false, meaning no blocks.
     */
    private fun blankGrid(srcDimensions: Dimensions) =
        Array(srcDimensions.height) { Array(srcDimensions.width) { false } }

    private fun readGrid(
        preproc: Mat,
        offsets: Point,
        deltas: CellDeltas,
        dimensions: Dimensions
    ): Puzzle.Grid {
        // Walks the same lattice again and marks a cell as a block when the mean around its centre
        // is at most 127, which is mostly black after thresholding. A row counts as valid only if
        // it runs off the right edge while still inside the image vertically. Valid rows, and the
        // shortest of them, bound the grid returned.
        val binGrid = blankGrid(dimensions)
        var nextRowStartX = offsets.x
        var nextRowStartY = offsets.y
        // -1 in firstValidRow means no valid row has been seen yet, and -1 in lastValidCol means
        // no column bound has been set yet.
        var firstValidRow = -1
        var firstValidCol = 0
        var lastValidRow = 0
        var lastValidCol = -1

        var y = 0
        // run all the way down the first column of image, and each row
        while (nextRowStartY < preproc.rows()) {
            var nextX = nextRowStartX
            var nextY = nextRowStartY

            var x = 0
            // each cell along a row
            while (nextX < preproc.cols()) {
                if (nextX < 0) {
                    // offset may be negative if half a cell before first
                    // this will make the left col negative ignored
                    firstValidCol = (-nextX / deltas.acrossXDelta).toInt() + 1
                } else {
                    if (y < dimensions.height && x < dimensions.width) { // in case valid location wrong
                        val isBlock = localColor(
                            preproc,
                            nextX.toInt(),
                            nextY.toInt(),
                            1
                        ) <= 127.0
                        binGrid[y][x] = isBlock
                    }
                }

                // jump to next
                nextX += deltas.acrossXDelta
                nextY += deltas.acrossYDelta

                // Leaving the image at the top or bottom ends the row before x is incremented, and
                // such a row then fails the validity check below.
                if (nextY < 0 || nextY >= preproc.rows()) {
                    break
                }

                x += 1
            }

            // At this point x equals the number of positions sampled, so x - 1 is the last column
            // index. Taking the minimum over rows keeps only the columns that every valid row
            // reached.
            if (nextX >= preproc.cols() && nextY >= 0 && nextY < preproc.rows()) {
                if (lastValidCol < 0) {
                    // haven't found anything valid yet, take what we got
                    lastValidCol = x - 1 // went past the end, take last valid
                } else {
                    lastValidCol = min(lastValidCol, x - 1)
                }

                if (firstValidRow < 0) {
                    firstValidRow = y
                }
                lastValidRow = y
            }

            nextRowStartX += deltas.downXDelta
            nextRowStartY += deltas.downYDelta

            y += 1
        }

        return makeGridFromMatrix(
            binGrid,
            firstValidRow,
            firstValidCol,
            lastValidRow,
            lastValidCol
        )
    }

    /**
     * Copies the rectangle of valid rows and columns into a new Puzzle.Grid, shifted so the first
     * valid cell lands at (0,0). Any bound that does not fit the matrix gives an empty 0 by 0
     * grid.
     */
    private fun makeGridFromMatrix(
        binGrid: Array<Array<Boolean>>,
        firstValidRow: Int,
        firstValidCol: Int,
        lastValidRow: Int,
        lastValidCol: Int
    ): Puzzle.Grid {
        if (firstValidRow < 0 || firstValidCol < 0) {
            return Puzzle.Grid(0, 0)
        }

        if (lastValidRow > binGrid.size) {
            return Puzzle.Grid(0, 0)
        }

        // Example: valid columns 1 through 9 give a width of 9 - 1 + 1 = 9.
        val width = lastValidCol - firstValidCol + 1
        val height = lastValidRow - firstValidRow + 1

        if (width <= 0 || height <= 0) {
            return Puzzle.Grid(0, 0)
        }

        val puzzleGrid = Puzzle.Grid(width, height)
        for (y in firstValidRow..lastValidRow) {
            for (x in firstValidCol  .. lastValidCol) {
                if (x >= binGrid[y].size) {
                    return Puzzle.Grid(0, 0)
                }

                // Boxes are indexed by row first; each flag is handed to the cell's isBlock holder
                // through postValue.
                puzzleGrid.boxes[y - firstValidRow][x - firstValidCol]
                    .isBlock.postValue(binGrid[y][x])
            }
        }

        return puzzleGrid
    }

    /**
     * Minimum distance in pixels for a neighbouring centre to count in getCellDeltas.
     */
    private val DELTA_THRESHOLD = 15
}
