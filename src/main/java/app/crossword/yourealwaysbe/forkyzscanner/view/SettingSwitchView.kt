/*
 * Builds a horizontal settings row in code. On the left is a weighted column of title and summary
 * text, taken from the SettingSwitchView attributes, and on the right a MaterialSwitch. The switch
 * ignores clicks and focus, so the row's click handler is the only path that toggles it and
 * notifies the listener. isChecked reads and writes the switch directly, which lets code restore a
 * stored value without triggering the callback.
 */
package app.crossword.yourealwaysbe.forkyzscanner.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import app.crossword.yourealwaysbe.forkyzscanner.R
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textview.MaterialTextView

/**
 * A settings row: a title and a summary beside a switch. Tapping anywhere on the row toggles the
 * switch and tells the listener; setting isChecked from code does not.
 */
class SettingSwitchView(context: Context, attrs: AttributeSet?)
        : LinearLayout(context, attrs) {

    private val titleView = MaterialTextView(context)
    private val summaryView = MaterialTextView(context)
    private val switchView = MaterialSwitch(context)
    /**
     * Invoked only by the row's click handler, never by the isChecked setter.
     */
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    var isChecked: Boolean
        get() = switchView.isChecked
        set(value) { switchView.isChecked = value }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp in pixels for the side padding, and half of that above and below. At density 3
        // this is 48 px and 24 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)

        // Passing true resolves references, so resourceId names the theme's selectable background
        // drawable, which gives the row its pressed feedback.
        val rowBackground = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, rowBackground, true
        )
        setBackgroundResource(rowBackground.resourceId)
        // The row takes focus in place of the switch, so keyboard users can reach it.
        isFocusable = true

        titleView.setTextAppearance(
            com.google.android.material.R.style.TextAppearance_Material3_BodyLarge
        )
        summaryView.setTextAppearance(
            com.google.android.material.R.style.TextAppearance_Material3_BodyMedium
        )
        // An attribute that is not set gives null text.
        context.withStyledAttributes(attrs, R.styleable.SettingSwitchView) {
            titleView.text = getString(R.styleable.SettingSwitchView_title)
            summaryView.text = getString(R.styleable.SettingSwitchView_summary)
        }

        val textColumn = LinearLayout(context)
        textColumn.orientation = VERTICAL
        textColumn.addView(titleView)
        textColumn.addView(summaryView)
        // Zero width with weight 1 gives the text column all the width the switch leaves.
        addView(textColumn, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        // The switch leaves its taps to the row, so there is one path for user changes.
        switchView.isClickable = false
        switchView.isFocusable = false
        addView(switchView)

        setOnClickListener {
            // The switch is toggled before the listener runs, so the listener receives the new
            // state.
            switchView.toggle()
            onCheckedChangeListener?.invoke(switchView.isChecked)
        }
    }

    /**
     * Called with the new state after the user toggles the switch.
     */
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }
}
