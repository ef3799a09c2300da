/*
 * Helpers that keep a screen's views clear of the system bars and tint the status bar behind the
 * app bar. Each inset helper installs the view's single inset listener, so using both on one view
 * leaves only the second.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * Pads the view by the system bars' left and right insets, on top of its own padding.
 */
fun setupSideInsets(view: View) {
    // The padding is captured once, so repeated inset passes do not pile up. With 16 of padding
    // and a 48 inset, the side is 64 every time.
    val left = view.paddingLeft
    val right = view.paddingRight
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(left = left + insets.left, right = right + insets.right)
        windowInsets
    }
}

/**
 * Pads the view by the system bars' bottom inset, on top of its own padding.
 */
fun setupBottomInsets(view: View) {
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(bottom = bottom + insets.bottom)
        windowInsets
    }
}

/**
 * Fills the status bar area behind the app bar with the app bar's own elevated surface colour.
 */
fun setStatusBarElevation(appBarLayout: AppBarLayout) {
    appBarLayout.statusBarForeground =
        MaterialShapeDrawable.createWithElevationOverlay(appBarLayout.context)
}
