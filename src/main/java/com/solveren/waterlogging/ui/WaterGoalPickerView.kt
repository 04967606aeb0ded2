/*
 * Stacks a horizontal number picker under a centered indicator image, and drives it entirely by
 * assigning `state`. Each assignment compares the old state with the new one. A new range replaces
 * the adapter, and a new selected value scrolls the picker to it. When the user scrolls, the
 * position is mapped back to a whole value. `onSelectionChange` is called only when that value
 * differs from `state`, and the view never writes `state` itself.
 */
package com.solveren.waterlogging.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.horizontalpicker.HorizontalPickerAdapter
import com.solveren.ui.horizontalpicker.HorizontalPickerView
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.horizontalpicker.OnPositionChangedListener
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class WaterGoalPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val picker = HorizontalPickerView(context)
    private val selectionIndicator = ImageView(context).apply {
        setImageResource(R.drawable.horizontal_picker_indicator_compass)
    }
    /**
     * It is created whenever a non-null state arrives with a range different from the previous
     * one, including the first one after null. So the listener, which runs only when `state` is
     * non-null, finds it initialized.
     */
    private lateinit var adapter: HorizontalPickerAdapter<Float, *>

    var onSelectionChange: ((Int) -> Unit)? = null
    /**
     * The observer runs after the assignment, so `state` already holds the new value during
     * `handleStateChange`.
     */
    var state by Delegates.observable<State?>(null) { _, old, new -> handleStateChange(old, new) }

    init {
        addView(picker)
        // It is added after the picker, so it draws on top, centered horizontally.
        addView(selectionIndicator, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL))
    }

    private fun createAdapter(valuesRange: IntRange): NumberPickerAdapter =
        NumberPickerAdapter(
            context,
            valuesRange,
            NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
            NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeWhole,
            NoomColor.almostBlack()
        )

    // The listener is detached while the picker is updated so programmatic changes don't report a selection.
    internal fun handleStateChange(old: State?, state: State?) {
        picker.onPositionChangedListener = null
        // Values are applied before the selection, so the scroll targets the new adapter.
        setPickerValuesIfDifferent(old, state)
        setPickerSelectionIfDifferent(old, state)
        picker.onPositionChangedListener = positionChangedListener
    }

    private fun setPickerSelectionIfDifferent(old: State?, state: State?) {
        if (state == null || (old != null && old.selectedValue == state.selectedValue)) {
            return
        }
        // The position is the offset from the start of the range. For example, range 4..20 with
        // value 8 gives position 4.
        picker.scrollToPositionForced(state.selectedValue - state.valuesRange.first)
    }

    private fun setPickerValuesIfDifferent(old: State?, state: State?) {
        // `IntRange` compares by bounds, so null to null, or an equal range, keeps the current
        // adapter.
        if (old?.valuesRange != state?.valuesRange) {
            if (state == null) {
                picker.adapter = null
            } else {
                adapter = createAdapter(state.valuesRange)
                picker.adapter = adapter
            }
        }
    }

    private val positionChangedListener = OnPositionChangedListener { position, _ ->
        state?.let {
            val selectedValue = adapter.getValueAt(position).toFloat().roundToInt()
            // For example, if state says 8 and the picker settles on 8, no callback fires.
            if (it.selectedValue != selectedValue) {
                onSelectionChange?.invoke(selectedValue)
            }
        }
    }

    data class State(val valuesRange: IntRange, val selectedValue: Int)
}
