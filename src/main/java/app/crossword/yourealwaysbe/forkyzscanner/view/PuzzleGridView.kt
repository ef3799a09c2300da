/*
 * Lays out a puzzle grid as a ViewGroup of square text children, one per box, and rebuilds them
 * when the observed puzzle or its grid changes. observePuzzle must be called first, because it
 * stores the lifecycle owner that setPuzzle and every BoxView use to observe LiveData. setGrid
 * removes the old children and their observers, then adds one BoxView per box in row-major order.
 * onMeasure picks one box size from the bounded dimensions, and onLayout places child i at row i /
 * columns and column i % columns, centred. Each BoxView takes its background, text colour, number
 * and content description from its box's block flag and number.
 */
package app.crossword.yourealwaysbe.forkyzscanner.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.crossword.yourealwaysbe.forkyzscanner.R
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle

/**
 * Shows a puzzle's grid with one box view per cell, all square and of one size, as large as fits
 * the space the view is given. Follows the puzzle, its grid and each box's block flag and number.
 */
class PuzzleGridView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Called with the box of a tapped box view.
     */
    var onBoxClickListener: ((Puzzle.Box) -> Unit)? = null

    /**
     * Set by observePuzzle before any puzzle arrives. It is read again whenever a grid or a box is
     * observed.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Kept so that its grid's observer can be removed when another puzzle replaces it.
     */
    private var puzzle: Puzzle? = null
    /**
     * The grid now shown. setGrid compares the incoming grid with it by identity to skip a
     * rebuild.
     */
    private var grid: Puzzle.Grid? = null
    /**
     * The side of every box in pixels. onMeasure sets it and onLayout reuses it, so layout depends
     * on a measure pass having run first.
     */
    private var boxSize = 0

    /**
     * A single instance, so it can be removed from the old puzzle's grid.
     */
    private val gridObserver = Observer<Puzzle.Grid?> { setGrid(it) }

    /**
     * Shows the grid of whichever puzzle puzzleData holds. Every observer is tied to
     * lifecycleOwner, so they end with it.
     */
    fun observePuzzle(lifecycleOwner: LifecycleOwner, puzzleData: LiveData<Puzzle?>) {
        this.lifecycleOwner = lifecycleOwner
        puzzleData.observe(lifecycleOwner) { setPuzzle(it) }
    }

    private fun setPuzzle(newPuzzle: Puzzle?) {
        // The old grid's observer is removed first, so changes to a replaced puzzle's grid no
        // longer reach this view.
        puzzle?.grid?.removeObserver(gridObserver)
        puzzle = newPuzzle
        // The grid is shown at once, as observing only delivers a value that has been set.
        setGrid(newPuzzle?.grid?.value)
        // If the grid already has a value, observing delivers it again, and the identity check in
        // setGrid makes that repeat a no-op.
        newPuzzle?.grid?.observe(lifecycleOwner, gridObserver)
    }

    private fun setGrid(newGrid: Puzzle.Grid?) {
        // Returns for the same grid instance, including null after null, so the children are not
        // rebuilt needlessly.
        if (newGrid === grid)
            return
        grid = newGrid

        // Box observers are tied to the lifecycle, not to the view, so they must be removed here.
        // Otherwise discarded views would go on updating.
        for (i in 0 until childCount)
            (getChildAt(i) as BoxView).stopObserving()
        removeAllViews()

        // Children go in row-major order, so child i is row i / width, column i % width.
        newGrid?.boxes?.forEach { row ->
            row.forEach { box -> addView(BoxView(box)) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no grid, both counts are 0, so the view measures as padding only.
        val columns = grid?.width ?: 0
        val rows = grid?.height ?: 0

        // The box size is the largest that fits every bounded dimension.
        val fits = mutableListOf<Int>()
        // An UNSPECIFIED mode sets no limit, and a zero count would divide by zero, so either case
        // adds no bound. For example, 480 px across 15 columns allows 32 px, while 300 px down 15
        // rows allows 20 px, so the box size becomes 20.
        if (columns > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            fits.add(width / columns)
        }
        if (rows > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val height = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
            fits.add(height / rows)
        }
        // When neither dimension bounds the view, the default size is used. maxOf turns a negative
        // size, caused by padding wider than the space, into 0.
        boxSize = maxOf(0, fits.minOrNull() ?: dpToPx(DEFAULT_BOX_SIZE_DP))

        val boxSpec = MeasureSpec.makeMeasureSpec(boxSize, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            val boxView = getChildAt(i) as BoxView
            // The text scales with the box, so a 40 px box gets 20 px numbers.
            boxView.setTextSize(TypedValue.COMPLEX_UNIT_PX, boxSize * TEXT_SCALE)
            boxView.measure(boxSpec, boxSpec)
        }

        // resolveSize asks for columns * boxSize plus padding, but never exceeds an EXACTLY or
        // AT_MOST limit.
        setMeasuredDimension(
            resolveSize(columns * boxSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(rows * boxSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columns = grid?.width ?: 0
        val rows = grid?.height ?: 0
        // With no columns there are no children to place. Returning here also avoids i % 0 below.
        if (columns == 0)
            return

        // The grid is centred in any space left over.
        val left = paddingLeft +
            (r - l - paddingLeft - paddingRight - columns * boxSize) / 2
        val top = paddingTop +
            (b - t - paddingTop - paddingBottom - rows * boxSize) / 2

        // Each child is placed from the centred origin. For example, 500 px of width with no
        // padding and 15 boxes of 32 px gives left = (500 - 480) / 2 = 10, and child 16 lands at
        // row 1, column 1.
        for (i in 0 until childCount) {
            val boxLeft = left + (i % columns) * boxSize
            val boxTop = top + (i / columns) * boxSize
            getChildAt(i).layout(boxLeft, boxTop, boxLeft + boxSize, boxTop + boxSize)
        }
    }

    /**
     * Scales dp by the display density. toInt truncates any fraction.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }

    /**
     * One box of the grid: a block or a cell, showing its number if it has one.
     */
    private inner class BoxView(val box: Puzzle.Box) : AppCompatTextView(context) {
        /**
         * One observer serves both LiveData, so stopObserving can remove it from each.
         */
        private val observer = Observer<Any?> { update() }

        /**
         * update runs before observing, so the box shows a cell, not blank text, until values are
         * delivered.
         */
        init {
            gravity = Gravity.CENTER
            // The listener is read at tap time, so it can be set after the box views are built.
            setOnClickListener { onBoxClickListener?.invoke(box) }
            update()
            // These observers use the outer view's lifecycleOwner, so observePuzzle must already
            // have set it.
            box.isBlock.observe(lifecycleOwner, observer)
            box.number.observe(lifecycleOwner, observer)
        }

        /**
         * setGrid calls this before removing the view.
         */
        fun stopObserving() {
            box.isBlock.removeObserver(observer)
            box.number.removeObserver(observer)
        }

        private fun update() {
            // A box whose block flag has not been delivered yet shows as a cell.
            val isBlock = box.isBlock.value ?: false
            val number = box.number.value

            setBackgroundResource(
                if (isBlock) R.drawable.block_background else R.drawable.cell_background
            )
            // The number takes the other box colour, so it reads on either background.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isBlock) R.color.colorCell else R.color.colorBlock
                )
            )
            text = number?.toString() ?: ""
            // There are four descriptions: block or cell, each with or without a number.
            contentDescription = when {
                isBlock && number == null ->
                    context.getString(R.string.content_desc_empty_block)
                isBlock ->
                    context.getString(R.string.content_desc_numbered_block, number)
                number == null ->
                    context.getString(R.string.content_desc_empty_cell)
                else ->
                    context.getString(R.string.content_desc_numbered_cell, number)
            }
        }
    }

    companion object {
        // Used only when neither width nor height bounds the view.
        private const val DEFAULT_BOX_SIZE_DP = 32f
        // The number's text size as a share of the box size.
        private const val TEXT_SCALE = 0.5f
    }
}
