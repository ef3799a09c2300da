/*
 * Holds a crossword puzzle as LiveData fields (title, author, date, notes, grid) plus separate
 * across and down clue lists, and reports every clue-list edit to registered listeners as a list
 * of index events. The Grid works out which cells start an across or down entry from the block
 * layout, and numbers them. Each Box carries its own block flag and number. All values are set
 * with postValue, so they become readable through value only after the main thread runs the posted
 * task. Until then hasNumber, getNumbers and resizeGrid see no grid, and a fresh Box reads as not
 * a cell.
 */
package app.crossword.yourealwaysbe.forkyzscanner.model

import androidx.lifecycle.MutableLiveData
import app.crossword.yourealwaysbe.forkyzscanner.util.buildWeakSet
import java.time.LocalDate
import java.util.EnumMap

class Puzzle {
    val title = MutableLiveData<String>()
    val author = MutableLiveData<String>()
    val date = MutableLiveData<LocalDate>()
    val notes = MutableLiveData<String>()
    val grid = MutableLiveData<Grid>()

    /**
     * Init fills both directions, so the !! lookups here cannot fail. splitClue and deleteClues
     * replace the list object, so a list fetched earlier through getClueList no longer tracks
     * later edits.
     */
    private val clueLists = EnumMap<ClueList, MutableList<Clue>>(ClueList::class.java)
    /**
     * Sets are created on first registration for a direction, using buildWeakSet.
     */
    private val clueListListeners = EnumMap<ClueList, MutableSet<ClueListListener>>(ClueList::class.java)

    init {
        clueLists[ClueList.ACROSS] = mutableListOf()
        clueLists[ClueList.DOWN] = mutableListOf()

        title.postValue("")
        author.postValue("")
        date.postValue(LocalDate.now())
        notes.postValue("")
    }

    constructor() {}

    constructor(width : Int, height : Int) {
        grid.postValue(Grid(width, height))
    }

    constructor(boxes : Array<Array<Box>>) {
        grid.postValue(Grid(boxes))
    }

    constructor(grid : Grid) {
        this.grid.postValue(grid)
    }

    /**
     * Returns the stored mutable list itself, typed read-only, not a copy.
     */
    fun getClueList(list : ClueList) : List<Clue> {
        return clueLists[list]!!
    }

    /**
     * Answers false when no grid has been posted yet.
     */
    fun hasNumber(number : Int, list : ClueList) : Boolean {
        return grid.value?.hasNumber(number, list) ?: false
    }

    fun getNumbers(list : ClueList) : MutableSet<Int> {
        return grid.value?.getNumbers(list) ?: mutableSetOf()
    }

    fun resizeGrid(
        offsetTop : Int,
        offsetLeft : Int,
        offsetRight : Int,
        offsetBottom : Int,
    ) {
        // Does nothing if the grid value is still null.
        grid.value?.let {
            val newGrid = Grid(
                it, offsetTop, offsetLeft, offsetRight, offsetBottom
            )
            grid.postValue(newGrid)
        }
    }

    fun addClues(list: ClueList, newClues: List<Clue>) {
        clueLists[list]!!.apply {
            val start = size
            addAll(newClues)
            // Each event carries the index of a new clue in the grown list; appending two clues to
            // a list of 3 reports ClueAdded(3) and ClueAdded(4).
            val changes = newClues.indices.map {
                ClueAdded(start+it)
            }
            notifyClueListListeners(list, changes)
        }
    }

    fun addClue(list: ClueList, newClue: Clue) {
        clueLists[list]!!.apply {
            add(newClue)
            val changes = listOf(ClueAdded(size - 1))
            notifyClueListListeners(list, changes)
        }
    }

    /**
     * Splits one clue's hint at a character position into two clues. The first keeps the old
     * number and the second gets an empty number. For example, "Big cat" split at 3 gives "Big"
     * and "cat". An index or position out of range, or a hint not yet posted, returns without any
     * change or event.
     */
    fun splitClue(
        list: ClueList,
        index: Int,
        position: Int
    ) {
        val clues = clueLists[list]
        if (
            clues == null
            || index < 0
            || index >= clues.size
        ) { return }

        val oldClue = clues[index]
        val hint = oldClue.hint.value
        if (
            hint == null
            || position < 0
            || position > hint.length
        ) { return }

        val newHint1 = hint.substring(0, position).trim()
        val newHint2 = hint.substring(position).trim()

        val newClue1 = Clue(
            oldClue.number.value ?: "",
            newHint1,
        )

        val newClue2 = Clue("", newHint2)

        // Index is already below size here, so this is index+1, and the copy resumes just past the
        // clue being split.
        val changeAfter = minOf(index+1, clues.size)

        val newClues = mutableListOf<Clue>()
        newClues.addAll(clues.subList(0, index))
        newClues.add(newClue1)
        newClues.add(newClue2)
        newClues.addAll(clues.subList(changeAfter, clues.size))

        // The list is swapped in before listeners run, so they receive the new list.
        clueLists[list] = newClues

        val changes = listOf(
            ClueChanged(index),
            ClueAdded(index+1),
        )

        notifyClueListListeners(list, changes)
    }

    fun deleteClues(list: ClueList, indices: Set<Int>) {
        // Event indices count clues already kept, which is where each deleted clue sat once
        // earlier deletions are applied. Deleting {1,3} from five clues reports ClueDeleted(1) and
        // ClueDeleted(2). Indices outside the list are ignored.
        clueLists[list]?.apply {
            val newClues = mutableListOf<Clue>()
            val events = mutableListOf<ClueListEvent>()
            forEachIndexed { idx, clue ->
                if (idx in indices)
                    events.add(ClueDeleted(newClues.size))
                else
                    newClues.add(clue)
            }
            clueLists[list] = newClues
            notifyClueListListeners(list, events)
        }
    }

    /**
     * Selecting the first clue cancels the whole move.
     */
    fun moveCluesUp(list: ClueList, indices: Set<Int>) {
        if (0 in indices)
            return
        clueLists[list]?.apply {
            val events = mutableListOf<ClueListEvent>()
            // The loop goes front to back, so a clue read at a later index is the current occupant
            // after earlier swaps, and adjacent selections move as a block. Moving {2,3} in
            // [a,b,c,d] gives [a,c,d,b] with ClueMoved(2,1) and ClueMoved(3,2).
            forEachIndexed { idx, clue ->
                if (idx in indices) {
                    val newIdx = idx - 1
                    val otherClue = this[newIdx]
                    this[newIdx] = clue
                    this[idx] = otherClue
                    events.add(ClueMoved(idx, newIdx))
                }
            }
            notifyClueListListeners(list, events)
        }
    }

    fun moveCluesDown(list: ClueList, indices: Set<Int>) {
        clueLists[list]?.apply {
            // Selecting the last clue cancels the whole move.
            if (size-1 in indices)
                return
            val events = mutableListOf<ClueListEvent>()
            (size-1).downTo(0).forEach {
                if (it in indices) {
                    val newIdx = it + 1
                    val clue = this[newIdx]
                    this[newIdx] = this[it]
                    this[it] = clue
                    events.add(ClueMoved(it, newIdx))
                }
            }
            notifyClueListListeners(list, events)
        }
    }

    fun addClueListListener(list: ClueList, listener: ClueListListener) {
        if (list !in clueListListeners)
            clueListListeners[list] = buildWeakSet()
        clueListListeners[list]?.add(listener)
    }

    fun removeClueListListener(list: ClueList, listener: ClueListListener) {
        clueListListeners[list]?.remove(listener)
    }

    private fun notifyClueListListeners(
        list: ClueList,
        changed: List<ClueListEvent>
    ) {
        // Listeners are not called for an edit that produced no events.
        if (changed.isEmpty())
            return
        val listeners = clueListListeners[list]
        val lists = clueLists[list]
        if (listeners == null || lists == null)
            return
        listeners.forEach {
            it.onClueListChange(list, lists, changed)
        }
    }

    /**
     * A rectangular grid of boxes, addressed as row then column.
     */
    class Grid {
        private val _boxes: Array<Array<Box>>

        constructor(
            boxes: Array<Array<Box>>
        ) {
            this._boxes = boxes
            // An empty array gives a 0 by 0 grid. Width comes from the first row, and any row of
            // another length throws.
            this.width = if (boxes.size == 0) 0 else boxes[0].size
            this.height = boxes.size

            _boxes.forEach {
                if (it.size != width)
                    throw IllegalArgumentException("All rows in grid should be same length")
            }
        }

        /**
         * Every box starts open and unnumbered, with its own row and column.
         */
        constructor(
            width: Int, height: Int
        ) {
            this.width = width
            this.height = height
            this._boxes = Array(height) { r ->
                Array(width) { c ->
                    Box(r, c)
                }
            }
        }

        /**
         * Each offset moves one edge. Positive top or left offsets and negative bottom or right
         * offsets crop, and the opposite signs add blank boxes. A 5-wide grid with left -1 and
         * right 2 becomes 8 wide: column 0 is blank, columns 1 to 5 copy old columns 0 to 4, and
         * columns 6 and 7 are blank.
         */
        constructor(
            copy: Grid,
            offsetTop: Int,
            offsetLeft: Int,
            offsetRight: Int,
            offsetBottom: Int
        ) {
            val newWidth = copy.width + offsetRight - offsetLeft
            val newHeight = copy.height + offsetBottom - offsetTop
            this.width = newWidth
            this.height = newHeight
            // there are negative offsets, so add them to the copied
            // size
            val copyHeight = copy.height + minOf(0, offsetBottom)
            val copyWidth = copy.width + minOf(0, offsetRight)

            this._boxes = Array(newHeight) { r ->
                val copyR = r + offsetTop

                Array(newWidth) { c ->
                    val copyC = c + offsetLeft

                    if (
                        copyR < 0 || copyR >= copyHeight
                        || copyC < 0 || copyC >= copyWidth
                    )
                        Box(r, c)
                    else
                        Box(r, c, copy.boxes[copyR][copyC])
                }
            }
        }

        val width: Int
        val height: Int

        val boxes : Array<Array<Box>>
            get() = _boxes

        /**
         * Numbers cells in row-major order from 1 when they start an across or down run of at
         * least two cells, and clears every other number. In a grid with no blocks, each top-row
         * cell starts a down run, so (0,0) gets 1 and (0,1) gets 2.
         */
        fun overwriteNumbersStandard() {
            var number = 1
            for (row in _boxes) {
                for (box in row) {
                    val beginAcross =
                        !hasCellLeft(box) && hasCellRight(box)
                    val beginDown =
                        !hasCellAbove(box) && hasCellBelow(box)
                    if (isCell(box) && (beginAcross || beginDown)) {
                        box.number.postValue(number)
                        number++
                    } else {
                        box.number.postValue(null)
                    }
                }
            }
        }

        /**
         * A matching number counts only if its box starts an entry in the given direction.
         */
        fun hasNumber(number : Int, list: ClueList) : Boolean {
            for (row in _boxes) {
                for (box in row) {
                    if (isCell(box)) {
                        val boxNumber = box.number.value
                        if (
                            boxNumber != null
                            && boxNumber == number
                            && isStartClue(box, list)
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun getNumbers(list: ClueList) : MutableSet<Int> {
            val result = mutableSetOf<Int>()
            for (row in _boxes)
                for (box in row)
                    if (isCell(box))
                        box.number.value?.let {
                            if (isStartClue(box, list))
                                result.add(it)
                        }
            return result
        }

        private fun isCell(box : Box) : Boolean {
            return hasCellDelta(box, 0, 0)
        }

        private fun hasCellAbove(box : Box) : Boolean {
            return hasCellDelta(box, -1, 0)
        }

        private fun hasCellBelow(box : Box) : Boolean {
            return hasCellDelta(box, 1, 0)
        }

        private fun hasCellLeft(box : Box) : Boolean {
            return hasCellDelta(box, 0, -1)
        }

        private fun hasCellRight(box : Box) : Boolean {
            return hasCellDelta(box, 0, 1)
        }

        /**
         * A block flag that has not been posted yet reads as null and counts as not a cell.
         */
        private fun hasCellDelta(
            box : Box,
            rowDelta : Int,
            colDelta : Int,
        ) : Boolean {
            val otherBox : Box? = checkedGetBox(
                box.row + rowDelta, box.col + colDelta
            )
            // null is out of puzzle boundary, which counts as not a cell
            return otherBox != null && otherBox.isBlock.value?.not() ?: false
        }

        private fun checkedGetBox(row : Int, col : Int) : Box? {
            // The column bound is checked per row, so rows of differing length are also handled.
            if (row < 0 || col < 0 || row >= _boxes.size)
                return null
            val r = _boxes[row]
            if (col >= r.size)
                return null
            return r[col]
        }

        /**
         * A single open cell between blocks starts no entry, since the next cell in that direction
         * must be open.
         */
        private fun isStartClue(box : Box, list: ClueList) : Boolean {
            return when(list) {
                ClueList.ACROSS ->
                    isCell(box) && hasCellRight(box) && !hasCellLeft(box)
                ClueList.DOWN ->
                    isCell(box) && hasCellBelow(box) && !hasCellAbove(box)
            }
        }
    }

    class Box {
        constructor(newRow : Int, newCol : Int) {
            row = newRow
            col = newCol
            // Block is posted false, so value stays null until the main thread applies it.
            isBlock.postValue(false)
        }

        constructor(
            newRow : Int, newCol : Int, copy : Box
        ) : this(newRow, newCol) {
            // Both posts happen before dispatch, and LiveData keeps only the latest pending post,
            // so the copied flag replaces the false from the primary constructor.
            isBlock.postValue(copy.isBlock.value)
            number.postValue(copy.number.value)
        }

        val row : Int
        val col : Int
        val isBlock = MutableLiveData<Boolean>()
        val number = MutableLiveData<Int?>()
    }

    enum class ClueList {
        ACROSS, DOWN
    }

    class Clue(number: String = "", hint: String = "") {
        val number = MutableLiveData<String>()
        val hint = MutableLiveData<String>()

        init {
            this.number.postValue(number)
            this.hint.postValue(hint)
        }
    }

    /**
     * Receives the direction's list after the edit, along with events in the order they were
     * applied.
     */
    interface ClueListListener {
        fun onClueListChange(
            list: ClueList,
            newList: List<Clue>,
            changed: List<ClueListEvent>,
        )
    }

    /**
     * ClueMoved gives the old and new index of one swap. The other event types give a single index
     * into the list.
     */
    sealed class ClueListEvent
    data class ClueAdded(val index: Int) : ClueListEvent()
    data class ClueChanged(val index: Int) : ClueListEvent()
    data class ClueDeleted(val index: Int) : ClueListEvent()
    data class ClueMoved(val src: Int, val dst: Int) : ClueListEvent()
}
