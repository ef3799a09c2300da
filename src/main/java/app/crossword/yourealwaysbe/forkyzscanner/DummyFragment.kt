package app.crossword.yourealwaysbe.forkyzscanner

import androidx.fragment.app.Fragment

/**
 * The pager's fallback page for a position with no page type.
 */
class DummyFragment : Fragment(R.layout.dummy_fragment)
