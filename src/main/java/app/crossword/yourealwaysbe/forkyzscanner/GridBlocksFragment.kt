/*
 * Lets the user mark which grid cells are blocks and change the grid's size. It reads and edits
 * the puzzle held by the activity-scoped ForkyzScannerViewModel, so edits here are visible to
 * GridNumbersFragment, which shares that view model. Taps toggle a cell's block flag, and eight
 * buttons add or delete a row or column on one side. The camera and image buttons fetch a picture
 * that onImageGotten passes to the view model's grid scan.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.crossword.yourealwaysbe.forkyzscanner.databinding.GridBlocksFragmentBinding

class GridBlocksFragment : ScannerFragment() {
    private lateinit var binding: GridBlocksFragmentBinding
    private lateinit var viewModel: ForkyzScannerViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity())
            .get(ForkyzScannerViewModel::class.java)
        binding = GridBlocksFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setupView()
        return binding.root
    }

    override fun onImageGotten(imageUri: Uri) {
        viewModel.scanGridFromUri(imageUri)
    }

    private fun setupView() {
        // A null block flag counts as not a block, so the first tap on such a cell makes it a
        // block.
        binding.gridButtons.observePuzzle(viewLifecycleOwner, viewModel.puzzle)
        // A tap turns a cell into a block and a block into a cell.
        binding.gridButtons.onBoxClickListener = { box ->
            box.isBlock.value = !(box.isBlock.value ?: false)
        }

        // A negative top or left offset adds on that side, a positive right or bottom one adds.
        binding.addTopButton.setOnClickListener { resizeGrid(offsetTop = -1) }
        binding.deleteTopButton.setOnClickListener { resizeGrid(offsetTop = 1) }
        binding.addLeftButton.setOnClickListener { resizeGrid(offsetLeft = -1) }
        binding.deleteLeftButton.setOnClickListener { resizeGrid(offsetLeft = 1) }
        binding.addRightButton.setOnClickListener { resizeGrid(offsetRight = 1) }
        binding.deleteRightButton.setOnClickListener { resizeGrid(offsetRight = -1) }
        binding.addBottomButton.setOnClickListener { resizeGrid(offsetBottom = 1) }
        binding.deleteBottomButton.setOnClickListener { resizeGrid(offsetBottom = -1) }

        binding.scanCameraButton.setOnClickListener { getPhoto() }
        binding.scanImageButton.setOnClickListener { getImage() }
    }

    private fun resizeGrid(
        offsetTop: Int = 0,
        offsetLeft: Int = 0,
        offsetRight: Int = 0,
        offsetBottom: Int = 0,
    ) {
        // Does nothing while no puzzle is loaded; each button passes exactly one non-zero offset.
        viewModel.puzzle.value?.resizeGrid(
            offsetTop, offsetLeft, offsetRight, offsetBottom
        )
    }
}
