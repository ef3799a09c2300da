/*
 * Shows and edits one clue list of the puzzle held in an activity-scoped view model, with photo or
 * image scanning, splitting and multi-select actions. onCreateView gets the view model, inflates
 * the layout, then wires up buttons and LiveData observers; each new puzzle gets a fresh adapter
 * over its clue list and a listener that turns clue-list events into RecyclerView notifications on
 * the UI thread. The selected clue and the multi-selection are kept per list in the view model:
 * row clicks write them, and observers update the edit card, the row states and the contextual
 * action mode. Warnings compare grid numbers with clue numbers for the whole list and for each
 * row.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crossword.yourealwaysbe.forkyzscanner.databinding.ClueListItemBinding
import app.crossword.yourealwaysbe.forkyzscanner.databinding.CluesFragmentBinding
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Clue
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueAdded
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueChanged
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueDeleted
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueList
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueListEvent
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueListListener
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.ClueMoved

/**
 * Across and Down pass the list and label through no-argument constructors, which the framework
 * needs when it recreates a fragment.
 */
abstract class CluesFragment(
    private val list: ClueList,
    private val clueListLabelID: Int
) : ScannerFragment() {
    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode, so it is non-null exactly
     * while the contextual bar is showing.
     */
    private var actionMode: ActionMode? = null
    /**
     * Replaced on every new puzzle; the clue-list listener reads this field when an event arrives,
     * so it always updates the current adapter.
     */
    private lateinit var adapter:ClueListAdapter
    private lateinit var binding: CluesFragmentBinding
    // Keeps a reference to the registered clue list listener
    private var listener: ClueListListener? = null
    private lateinit var viewModel: ForkyzScannerViewModel

    class Across()
        : CluesFragment(ClueList.ACROSS, R.string.across_clues)

    class Down()
        : CluesFragment(ClueList.DOWN, R.string.down_clues)

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(
            mode: ActionMode,
            menu: Menu
        ) : Boolean {
            actionMode = mode
            activity?.menuInflater?.inflate(R.menu.clues_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(
            mode: ActionMode,
            menu: Menu
        ) : Boolean {
            return false // Return false if nothing is done.
        }

        override fun onActionItemClicked(
            mode: ActionMode,
            item: MenuItem
        ) : Boolean {
            // Delete finishes the mode, and through onDestroyActionMode the selection is cleared;
            // move up and move down keep the mode open so the same selection can be moved again.
            // Any item, known or not, reports as handled.
            when (item.itemId) {
                R.id.clues_action_delete -> {
                    viewModel.deleteMultiSelectedClues(list)
                    mode.finish()
                }
                R.id.clues_action_move_up -> {
                    viewModel.moveMultiSelectedCluesUp(list)
                }
                R.id.clues_action_move_down -> {
                    viewModel.moveMultiSelectedCluesDown(list)
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Every way of ending the mode, whether back, done or delete, clears this list's
            // multi-selection.
            viewModel.clearMultiSelection(list)
            actionMode = null
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the Across and Down fragments share one view model and one
        // puzzle.
        viewModel = ViewModelProvider(requireActivity())
            .get(ForkyzScannerViewModel::class.java)
        binding = CluesFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        setupView()
        setupObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWarningText()
        // Grid numbers may have changed on another page: rebinding the rows refreshes their
        // warnings.
        adapter.notifyDataSetChanged()
    }

    override fun onImageGotten(imageUri: Uri) {
        viewModel.scanCluesFromUri(list, imageUri)
    }

    private fun setupView() {
        binding.clueList.layoutManager = LinearLayoutManager(context)
        binding.clueList.itemAnimator = DefaultItemAnimator()
        binding.clueList.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // Empty until the first puzzle arrives through onNewPuzzle.
        adapter = ClueListAdapter(listOf())
        binding.clueList.adapter = adapter

        binding.addClueButton.setOnClickListener {
            // Does nothing when no puzzle is loaded.
            viewModel.puzzle.value?.addClue(list, Clue())
        }

        binding.scanCameraButton.setOnClickListener {
            // The photo or image picker is passed as a callback, so it runs only after the
            // language model warning step.
            viewModel.warnLanguageModelSetup(this::getPhoto)
        }
        binding.scanImageButton.setOnClickListener {
            viewModel.warnLanguageModelSetup(this::getImage)
        }

        binding.splitClueButton.setOnClickListener {
            // Splitting needs a selected clue; the caret offset in the hint text is the split
            // point.
            val clueIdx = viewModel.selectedClueIndex.get(list)?.value
            if (clueIdx != null) {
                val position = binding.hintText.selectionStart
                viewModel.puzzle.value?.splitClue(list, clueIdx, position)
            }
        }

        binding.clueListLabel.text = requireActivity().getString(clueListLabelID)
    }

    private fun setupObservers() {
        viewModel.puzzle.observe(viewLifecycleOwner) { onNewPuzzle() }

        // Each map lookup is keyed by list; with no entry for this list, no observer is
        // registered.
        viewModel.selectedClueIndex.get(list)?.observe(viewLifecycleOwner) {
            onNewSelectedClue()
        }

        viewModel.multiSelectedClueIndices.get(list)?.observe(viewLifecycleOwner) {
            onNewMultiSelectedClues()
        }
    }

    private fun onNewSelectedClue() {
        val clue = viewModel.getSelectedClue(list)
        if (clue == null) {
            binding.clueEditCard.visibility = View.GONE
        }
        else {
            binding.selectedClue = clue
            binding.clueEditCard.visibility = View.VISIBLE
        }
    }

    private fun onNewMultiSelectedClues() {
        if (viewModel.isMultiSelect(list)) {
            // Repeated changes while the bar is showing must not start a second mode.
            if (actionMode == null)
                activity?.startActionMode(actionModeCallback)
        }
        else {
            // Finishing triggers onDestroyActionMode, which resets actionMode.
            actionMode?.finish()
        }
    }

    private fun onNewPuzzle() {
        val puz = viewModel.puzzle.value
        if (puz == null)
            return

        val clues = puz.getClueList(list)
        // A new adapter, rather than new data in the old one, rebinds every row to the new
        // puzzle's Clue objects.
        adapter = ClueListAdapter(clues)
        binding.clueList.adapter = adapter

        onNewSelectedClue()
        setWarningText()

        // The listener of an earlier view of this puzzle is removed, so no change is applied twice.
        listener?.let { puz.removeClueListListener(list, it) }

        listener = object : ClueListListener {
            override fun onClueListChange(
                list : ClueList,
                newList: List<Clue>,
                changed: List<ClueListEvent>
            ) {
                // If the fragment is detached, activity is null and the event is dropped;
                // runOnUiThread keeps adapter changes on the main thread, whatever thread the
                // puzzle calls from.
                activity?.let {
                    it.runOnUiThread {
                        adapter.clues = newList
                        // Notifications follow event order, so each index refers to the list as
                        // left by the event before it.
                        for (event in changed) {
                            if (event is ClueChanged)
                                adapter.notifyItemChanged(event.index)
                            else if (event is ClueAdded)
                                adapter.notifyItemInserted(event.index)
                            else if (event is ClueMoved)
                                adapter.notifyItemMoved(event.src, event.dst)
                            else if (event is ClueDeleted)
                                adapter.notifyItemRemoved(event.index)
                        }

                        setWarningText()
                    }
                }
            }
        }
        // The double-bang cannot fail, since the listener was assigned just above.
        puz.addClueListListener(list, listener!!)
    }

    // Warns about grid numbers that have no clue in this list
    internal fun setWarningText() {
        val puz = viewModel.puzzle.value
        if (puz != null) {
            // Example: grid numbers 1, 4, 7 and clue numbers "1", "7", "x"; "x" parses to null and
            // is dropped, leaving 4, so the warning names 4. Several missing numbers are sorted
            // and joined with the separator string.
            val numbers = puz.getNumbers(list)
            numbers.removeAll(
                puz.getClueList(list).map {
                    it.number.value?.toIntOrNull()
                }.filterNotNull()
            )
            if (numbers.isEmpty()) {
                binding.warning = null
            }
            else {
                val missing = numbers.sorted().joinToString(
                    getString(R.string.warning_missing_numbers_sep)
                )
                binding.warning =
                    getString(R.string.warning_missing_numbers, missing)
            }
        }
    }

    /**
     * Inner, so it can reach list, viewModel and viewLifecycleOwner.
     */
    private inner class ClueViewHolder(val binding: ClueListItemBinding)
            : RecyclerView.ViewHolder(binding.root) {
        var clue : Clue? = null
            private set

        init {
            // Each holder observes the selections on the view lifecycle, so its check and
            // highlight follow changes made anywhere.
            viewModel.selectedClueIndex.get(list)?.observe(viewLifecycleOwner) {
                setChecked()
            }

            viewModel.multiSelectedClueIndices.get(list)?.observe(
                viewLifecycleOwner
            ) {
                setMultiSelected()
            }

            viewModel.puzzle.observe(viewLifecycleOwner) { setWarningText() }
        }

        /**
         * The old clue's number observer is removed before the new clue is observed, so a recycled
         * row no longer reacts to the clue it showed before; null just unbinds.
         */
        fun setClue(value: Clue?) {
            binding.clue?.let {
                clue ->
                    clue.number.removeObserver(numberObserver)
            }

            binding.clue = value

            binding.clue?.let {
                clue ->
                    clue.number.observe(
                        viewLifecycleOwner,
                        numberObserver
                    )
            }

            binding.root.setOnClickListener {
                // The position is read at click time, so moves made since binding are taken into
                // account.
                val pos = bindingAdapterPosition
                if (viewModel.isMultiSelect(list)) {
                    viewModel.toggleMultiSelected(list, pos)
                }
                else {
                    viewModel.selectedClueIndex.get(list)?.value = pos
                }
            }

            binding.root.setOnLongClickListener {
                val pos = bindingAdapterPosition
                viewModel.toggleMultiSelected(list, pos)
                true
            }

            setChecked()
            setMultiSelected()
        }

        internal fun setChecked() {
            val position = bindingAdapterPosition
            // With no selection the index is -1, the same value as an unbound position; the
            // position >= 0 test stops such a row from showing as checked.
            val selectedIndex = viewModel.selectedClueIndex.get(list)?.value ?: -1
            binding.clueHintView.isChecked = (
                position >= 0 && position == selectedIndex
            )
        }

        internal fun setMultiSelected() {
            // With no set for this list, the row keeps its current selected state.
            viewModel.multiSelectedClueIndices.get(list)?.value?.let {
                binding.clueListItemView.isSelected =
                    it.contains(bindingAdapterPosition)
            }
        }

        internal fun setWarningText() {
            if (binding.clue == null)
                return

            // A number such as "12a" gives null and the not-numeric warning; "12" is looked up in
            // the grid.
            val number = binding.clue?.number?.value?.toIntOrNull()
            if (number == null) {
                binding.warning =
                    requireActivity().getString(R.string.warning_number_not_numeric)
            }
            else {
                val puz = viewModel.puzzle.value
                // With no puzzle loaded, the number is treated as not in the grid.
                if (puz != null && puz.hasNumber(number, list)) {
                    binding.warning = null
                }
                else {
                    binding.warning =
                        requireActivity().getString(R.string.warning_number_not_in_grid)
                }
            }
        }

        /**
         * An edit to a number refreshes both this row's warning and the missing-numbers warning
         * for the whole list.
         */
        val numberObserver = Observer<String> {
            _ ->
                setWarningText()
                this@CluesFragment.setWarningText()
        }
    }

    private inner class ClueListAdapter(
        var clues : List<Clue>
    ) : RecyclerView.Adapter<ClueViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) : ClueViewHolder {
            val binding = ClueListItemBinding.inflate(
                layoutInflater, parent, false
            )
            // Lets LiveData bound in the row layout update while the fragment's view exists.
            binding.lifecycleOwner = viewLifecycleOwner
            return ClueViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ClueViewHolder, position: Int) {
            holder.setClue(clues[position])
        }

        override fun onViewRecycled(holder: ClueViewHolder) {
            // Detaches the number observer so a recycled row stops reacting to edits of its old
            // clue.
            holder.setClue(null)
        }

        override fun getItemCount() : Int {
            return clues.size
        }
    }
}
