/*
 * Holds the crossword being built and drives the scans that fill it. Grid and clue scans read an
 * image URI off the main thread, then hand the result to the shared puzzle. Single and multi clue
 * selections are kept per clue list as LiveData indices. The listener made in setPuzzle keeps
 * those indices aligned as the puzzle adds, moves or deletes clues. The puzzle is loaded, or made
 * fresh, when the model is built, and is saved through PuzzleManager.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Application
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.crossword.yourealwaysbe.forkyzscanner.androidversion.getVersionUtils
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle
import app.crossword.yourealwaysbe.forkyzscanner.scanning.CluesScanner
import app.crossword.yourealwaysbe.forkyzscanner.scanning.GridScanner
import app.crossword.yourealwaysbe.forkyzscanner.settings.PuzzleManager
import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository

import java.io.IOException
import java.util.EnumMap
import java.util.LinkedHashSet

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class ForkyzScannerViewModel @Inject constructor(
    application: Application,
    private val settings: SettingsRepository,
) : AndroidViewModel(application) {

    private val _puzzle = MutableLiveData<Puzzle?>()
    val puzzle: LiveData<Puzzle?>
        get() = _puzzle

    /**
     * Runs during construction, so a stored puzzle, or a new empty one, is published without any
     * call from the UI.
     */
    init {
        loadPuzzle()
    }

    /**
     * Public and mutable so the UI can set it directly; starts at 1.
     */
    val nextCellNumber: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * One LiveData per clue list; an index of -1 means no clue is selected in that list.
     */
    val selectedClueIndex:
        EnumMap<Puzzle.ClueList, MutableLiveData<Int>> =
        EnumMap(Puzzle.ClueList::class.java)

    /**
     * LinkedHashSet keeps indices in the order they were selected. The set is changed in place and
     * reposted, so observers get the same instance each time.
     */
    private val _multiSelectedClueIndices:
        EnumMap<Puzzle.ClueList, MutableLiveData<MutableSet<Int>>> =
            EnumMap(Puzzle.ClueList::class.java)

    init {
        selectedClueIndex[Puzzle.ClueList.ACROSS] = MutableLiveData(-1)
        selectedClueIndex[Puzzle.ClueList.DOWN] = MutableLiveData(-1)
        _multiSelectedClueIndices[Puzzle.ClueList.ACROSS] =
            MutableLiveData<MutableSet<Int>>(LinkedHashSet())
        _multiSelectedClueIndices[Puzzle.ClueList.DOWN] =
            MutableLiveData<MutableSet<Int>>(LinkedHashSet())
    }

    /**
     * Decoding and scanning run on Dispatchers.Default. The grid is applied on Main because
     * setting a LiveData value must happen on the main thread. A null grid from the scanner is
     * still written, clearing the puzzle's grid.
     */
    fun scanGridFromUri(imageUri: Uri) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val bitmap = getVersionUtils().getBitmapFromUri(
                    getApplication(),
                    imageUri,
                )
                val grid = GridScanner().scanGridFromBitmap(bitmap)
                viewModelScope.launch(Dispatchers.Main) {
                    grid?.overwriteNumbersStandard()
                    puzzle.value?.grid?.value = grid
                }
            } catch (e: IOException) {
                // failed scans are silently ignored
            }
        }
    }

    /**
     * Runs cont on the main thread only when a language model is selected and installed; otherwise
     * it shows a toast and cont is never called.
     */
    fun warnLanguageModelSetup(cont: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            val appContext = getApplication<Application>()

            // first() takes the current settings once rather than collecting updates.
            val languageModel =
                settings.settingsFlow.first().getSelectedLanguageModel()
            if (
                languageModel.isEmpty()
                || !CluesScanner.hasLanguageModel(appContext, languageModel)
            ) {
                viewModelScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        appContext,
                        R.string.tesseract_not_ready,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    cont()
                }
            }
        }
    }

    /**
     * Uses the same language model check as warnLanguageModelSetup, but stops after the toast
     * instead of scanning. Scanned clues are appended to the given list, which fires the clue list
     * listener.
     */
    fun scanCluesFromUri(list: Puzzle.ClueList, imageUri: Uri) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val appContext = getApplication<Application>()

                val languageModel =
                    settings.settingsFlow.first().getSelectedLanguageModel()
                if (
                    languageModel.isEmpty()
                    || !CluesScanner.hasLanguageModel(
                        appContext, languageModel)
                ) {
                    viewModelScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            appContext,
                            R.string.tesseract_not_ready,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    return@launch
                }

                val clues = CluesScanner().scanCluesFromUri(
                    appContext,
                    languageModel,
                    imageUri,
                )

                puzzle.value?.addClues(list, clues)
            } catch (e: IOException) {
                // failed scans are silently ignored
            }
        }
    }

    /**
     * Returns null when there is no puzzle, nothing is selected (-1), or the stored index is past
     * the end of the list.
     */
    fun getSelectedClue(list: Puzzle.ClueList): Puzzle.Clue? {
        val selectedIndex = selectedClueIndex[list]?.value
        val currentPuzzle = puzzle.value
        val clues = currentPuzzle?.getClueList(list)

        if (
            currentPuzzle == null
            || clues == null
            || selectedIndex == null
            || selectedIndex < 0
            || selectedIndex >= clues.size
        ) {
            return null
        }

        return clues[selectedIndex]
    }

    /**
     * Out of range indices are ignored. Otherwise the index is flipped in or out of the set, and
     * the same set is posted again to notify observers.
     */
    fun toggleMultiSelected(list: Puzzle.ClueList, index: Int) {
        val currentPuzzle = puzzle.value
        val clues = currentPuzzle?.getClueList(list)

        if (
            currentPuzzle == null
            || clues == null
            || index < 0
            || index >= clues.size
        ) {
            return
        }

        _multiSelectedClueIndices[list]?.value?.let { selectedIndices ->
            if (selectedIndices.contains(index)) {
                selectedIndices.remove(index)
            } else {
                selectedIndices.add(index)
            }
            _multiSelectedClueIndices[list]?.postValue(selectedIndices)
        }
    }

    /**
     * True only when at least one clue in the list is multi selected.
     */
    fun isMultiSelect(list: Puzzle.ClueList): Boolean {
        return multiSelectedClueIndices[list]
            ?.value
            ?.run { !isEmpty() }
            ?: false
    }

    fun clearMultiSelection(list: Puzzle.ClueList) {
        _multiSelectedClueIndices[list]?.let {
            it.value?.let { selectedIndices ->
                selectedIndices.clear()
                it.postValue(selectedIndices)
            }
        }
    }

    /**
     * The puzzle's change events reach the listener made in setPuzzle, which drops deleted indices
     * from the selection.
     */
    fun deleteMultiSelectedClues(list: Puzzle.ClueList) {
        multiSelectedClueIndices[list]?.value?.let { selectedIndices ->
            puzzle.value?.deleteClues(list, selectedIndices)
        }
        // multi selection is updated by the clue list listener
    }

    fun moveMultiSelectedCluesUp(list: Puzzle.ClueList) {
        multiSelectedClueIndices[list]?.value?.let { selectedIndices ->
            puzzle.value?.moveCluesUp(list, selectedIndices)
        }
        // multi selection is updated by the clue list listener
    }

    fun moveMultiSelectedCluesDown(list: Puzzle.ClueList) {
        multiSelectedClueIndices[list]?.value?.let { selectedIndices ->
            puzzle.value?.moveCluesDown(list, selectedIndices)
        }
        // multi selection is updated by the clue list listener
    }

    /**
     * Captures the puzzle current at call time; a later newPuzzle does not change what this launch
     * saves.
     */
    fun savePuzzle() {
        puzzle.value?.let {
            viewModelScope.launch {
                PuzzleManager.savePuzzle(getApplication(), it)
            }
        }
    }

    fun loadPuzzle() {
        viewModelScope.launch {
            val loadedPuzzle = PuzzleManager.loadPuzzle(getApplication())
            if (loadedPuzzle != null) {
                setPuzzle(loadedPuzzle)
            }
            else {
                newPuzzle()
            }
        }
    }

    fun newPuzzle() {
        setPuzzle(Puzzle(15, 15))
    }

    /**
     * Posts the puzzle and registers one listener on both clue lists. The listener remaps the
     * stored selection indices after each batch of changes.
     */
    private fun setPuzzle(puzzle: Puzzle) {
        _puzzle.postValue(puzzle)
        clueListListener = object : Puzzle.ClueListListener {
            override fun onClueListChange(
                list: Puzzle.ClueList,
                newList: List<Puzzle.Clue>,
                changed: List<Puzzle.ClueListEvent>
            ) {
                // Works on a copy of the multi selection so each event can rewrite entries by
                // position before one post.
                var newSelected = selectedClueIndex[list]?.value
                val newMulti = multiSelectedClueIndices[list]?.value?.let { ArrayList(it) }

                // Events are replayed in order, since each index shift assumes the list as left by
                // the previous event.
                for (change in changed) {
                    newSelected = newSelected?.let { updateIndex(it, change) }
                    newMulti?.let { indices ->
                        indices.indices.forEach { i ->
                            indices[i] = updateIndex(indices[i], change)
                        }
                    }
                }

                newSelected?.let { selectedClueIndex[list]?.postValue(it) }
                // Deleted clues come back as -1 and are filtered out. A deleted single selection
                // is posted as -1, meaning no selection.
                newMulti?.let { _multiSelectedClueIndices[list]?.postValue(newMulti.filter { it >= 0 }.toMutableSet()) }
            }

            // Maps one index through one event. Added at 2: index 2 becomes 3, index 1 stays 1.
            // Deleted at 2: index 2 becomes -1, index 3 becomes 2.
            private fun updateIndex(index: Int, change: Puzzle.ClueListEvent): Int {
                var newIndex = index

                if (index < 0) {
                    // selected not found
                }
                else if (change is Puzzle.ClueChanged) {
                    // no change
                }
                else if (change is Puzzle.ClueAdded) {
                    if (change.index <= index) {
                        newIndex = index + 1
                    }
                }
                else if (change is Puzzle.ClueMoved) {
                    // The moved clue takes its destination directly. Other indices are first
                    // shifted as if the source were removed, then shifted up if at or past dst.
                    // Move src 1 to dst 4: index 3 becomes 2 (2 < 4, so it stays 2), and index 5
                    // becomes 4, then 5. Move src 4 to dst 1: index 2 stays 2, then becomes 3.
                    if (index == change.src) {
                        newIndex = change.dst
                    }
                    else {
                        if (index > change.src) {
                            newIndex -= 1
                        }
                        if (newIndex >= change.dst) {
                            newIndex += 1
                        }
                    }
                }
                else if (change is Puzzle.ClueDeleted) {
                    if (index == change.index) {
                        newIndex = -1
                    }
                    else if (index > change.index) {
                        newIndex = index - 1
                    }
                }

                return newIndex
            }
        }
        puzzle.addClueListListener(Puzzle.ClueList.ACROSS, clueListListener)
        puzzle.addClueListListener(Puzzle.ClueList.DOWN, clueListListener)
    }
    /**
     * Set by setPuzzle before it is registered on the puzzle's clue lists.
     */
    private lateinit var clueListListener: Puzzle.ClueListListener

    /**
     * Read-only view of the multi selection, so callers must go through the methods above to
     * change it.
     */
    val multiSelectedClueIndices:
        EnumMap<Puzzle.ClueList, out LiveData<out Set<Int>>>
        get() = _multiSelectedClueIndices
}
