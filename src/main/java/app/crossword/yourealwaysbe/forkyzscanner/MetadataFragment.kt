/*
 * A pager page for the current puzzle's title, author, date and notes, with a button that calls
 * the view model's newPuzzle. The view model is shared with the hosting activity, and the layout
 * binding ties the text fields to the puzzle. The date is the exception: a date picker writes
 * puzzle.date, and then setPuzzleDate redraws the field.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crossword.yourealwaysbe.forkyzscanner.databinding.MetadataFragmentBinding
import com.google.android.material.textfield.TextInputEditText
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Shows the date in the puzzle date field. The binding calls it (as MetadataFragmentKt) whenever
 * the puzzle's date changes. A null date leaves the field empty.
 */
fun setPuzzleDate(view: TextInputEditText, date: LocalDate?) {
    // The MEDIUM style is formatted for the default locale at each call.
    view.setText(
        date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: ""
    )
}

class MetadataFragment : Fragment() {
    private lateinit var binding: MetadataFragmentBinding
    private lateinit var viewModel: ForkyzScannerViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so other fragments of that activity that ask the same way get
        // this same instance and its puzzle.
        viewModel = ViewModelProvider(requireActivity())
            .get(ForkyzScannerViewModel::class.java)
        // This binding's inflate with a parent takes no null parent, and the pager passes none: it
        // adds the page's view to its own container, whose default layout params fill the page.
        binding = MetadataFragmentBinding.inflate(inflater)
        // Tied to the view's lifecycle rather than the fragment's, so the binding's LiveData
        // observers stop when the page's view is destroyed, even if the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        // Title, author and notes follow the puzzle both ways through the binding.
        binding.viewModel = viewModel

        binding.puzzleDateButton.setOnClickListener { pickDate() }
        binding.newPuzzleButton.setOnClickListener { viewModel.newPuzzle() }

        return binding.root
    }

    /**
     * Starts the picker at the puzzle's date, or today when it has none. For example, a stored
     * month of 3 opens the picker at month 2, and picking month 11 there stores month 12.
     */
    private fun pickDate() {
        // Does nothing while no puzzle is loaded.
        viewModel.puzzle.value?.let { puzzle ->
            val date = puzzle.date.value ?: LocalDate.now()
            // DatePicker months count from 0, LocalDate months from 1.
            val dialog = DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    // The listener runs on the main thread, so the value is set at once.
                    puzzle.date.value = LocalDate.of(year, month + 1, dayOfMonth)
                },
                date.year,
                date.monthValue - 1,
                date.dayOfMonth,
            )
            dialog.setTitle(R.string.pick_date_title)
            dialog.show()
        }
    }
}
