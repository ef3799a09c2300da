/*
 * Lets the user set clue numbers on the puzzle grid, either one tap at a time or all at once. It
 * shares the activity's ForkyzScannerViewModel, whose nextCellNumber feeds the tap handler and
 * whose puzzle is shown in gridButtons.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crossword.yourealwaysbe.forkyzscanner.databinding.GridNumbersFragmentBinding

class GridNumbersFragment : Fragment() {
    private lateinit var binding: GridNumbersFragmentBinding
    private lateinit var viewModel: ForkyzScannerViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity())
            .get(ForkyzScannerViewModel::class.java)
        binding = GridNumbersFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The next number field follows viewModel.nextCellNumber both ways through the binding.
        binding.viewModel = viewModel
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.gridButtons.observePuzzle(viewLifecycleOwner, viewModel.puzzle)
        // A tapped cell takes the next number, which then goes up by one. Blocks get no number,
        // and neither does a cell while the next number field is empty.
        binding.gridButtons.onBoxClickListener = { box ->
            if (box.isBlock.value == false) {
                // Only a cell whose block flag is exactly false qualifies, so a cell with a null
                // flag is skipped. Example: with 12 in the field, a tap sets the cell to 12 and
                // the field to 13.
                viewModel.nextCellNumber.value?.let { number ->
                    box.number.value = number
                    viewModel.nextCellNumber.value = number + 1
                }
            }
        }

        binding.applyStandardNumberingButton.setOnClickListener {
            // Nothing happens while the puzzle or its grid is null.
            viewModel.puzzle.value?.grid?.value?.overwriteNumbersStandard()
        }
    }
}
