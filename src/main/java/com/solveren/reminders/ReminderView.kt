/*
 * A compound view that inflates a layout holding a checkbox, a label and a time text, and renders
 * an immutable State into them. User actions go out through two optional callbacks: toggling the
 * checkbox calls checkChangeListener, and tapping the text area calls timeClickListener. Assigning
 * state rewrites every child view.
 */
package com.solveren.reminders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import com.solveren.reminders.ui.R
import java.time.LocalTime

class ReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textsContainerView: View
    private val checkboxView: CheckBox
    private val labelView: TextView
    private val timeSelectionView: TextView

    var checkChangeListener: ((isChecked: Boolean) -> Unit)? = null

    var timeClickListener: (() -> Unit)? = null

    /**
     * A single shared instance, so handleStateChange can detach it and then reattach the same
     * listener.
     */
    private val checkboxListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        checkChangeListener?.invoke(isChecked)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.reminder_view, this)

        textsContainerView = findViewById(R.id.texts_container)
        checkboxView = findViewById(R.id.checkbox)
        labelView = findViewById(R.id.mood_label)
        timeSelectionView = findViewById(R.id.time_selection)

        textsContainerView.setOnClickListener {
            timeClickListener?.invoke()
        }
        checkboxView.setOnCheckedChangeListener(checkboxListener)

    }

    var state: State? = null
        set(value) {
            field = value
            handleStateChange()
        }

    private fun handleStateChange() {
        // Detached while applying the state so that setting it doesn't notify checkChangeListener.
        checkboxView.setOnCheckedChangeListener(null)

        // A null state renders as unchecked, with empty texts.
        val cboxChecked = state?.isChecked ?: false
        checkboxView.isChecked = cboxChecked

        labelView.text = state?.title
        timeSelectionView.text = state?.time?.shortFormat()

        // A disabled container does not perform clicks, so timeClickListener fires only while the
        // reminder is checked.
        textsContainerView.isEnabled = cboxChecked

        labelView.setTextColor(textColor(context, cboxChecked))
        timeSelectionView.setTextColor(textColor(context, cboxChecked))

        // Reattached last, so only user toggles reach checkChangeListener.
        checkboxView.setOnCheckedChangeListener(checkboxListener)
    }

    data class State(
        val isChecked: Boolean,
        val title: String,
        val time: LocalTime
    )
}
