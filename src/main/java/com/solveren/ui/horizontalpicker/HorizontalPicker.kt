package com.solveren.ui.horizontalpicker

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface

/**
 * A horizontal scrolling number picker which snaps to the nearest number.
 *
 * @param displayMode fraction of the rendered number string to be divided by 1.
 * For example, if you have a integer value based on metric cups, where a value
 * of 6 = 1.5 US cups, then when you display that number, you may want the range
 * to be 0-5.5 and display string "1 1/2" using a formatter for mixed fractions.
 *
 * This composable has a known jank and limitation: variable values can be in sync externally
 * when the user is scrolling the picker. Do not change value in response to onValueChanging
 */
@Composable
fun HorizontalNumberPicker(
    initialValue: Float,
    valueRange: IntRange,
    precisionMode: NumberPickerAdapter.FractionalPrecisionMode,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.almostBlack(),
    decorationFactory: ((adapter: NumberPickerAdapter) -> RecyclerView.ItemDecoration)? = null,
    formatter: ((value: Float) -> String)? = null,
    onValueChanging: ((value: Float) -> Unit)? = null,
    onValueChanged: ((value: Float) -> Unit)? = null,
) {
    // Remembered without a key, so a later change to initialValue does not move the picker; after
    // the first composition the state follows only user selection.
    val selectedState = remember { mutableFloatStateOf(initialValue) }
    HorizontalNumberPicker(
        valueRange,
        precisionMode,
        displayMode,
        selectedState,
        modifier,
        color,
        false,
        decorationFactory,
        formatter,
        onValueChanging,
        onValueChanged
    )
}

@Composable
private fun HorizontalNumberPicker(
    valueRange: IntRange,
    precisionMode: NumberPickerAdapter.FractionalPrecisionMode,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    selectedState: MutableFloatState,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.almostBlack(),
    autoScroll: Boolean = false,
    decorationFactory: ((adapter: NumberPickerAdapter) -> RecyclerView.ItemDecoration)? = null,
    formatter: ((value: Float) -> String)? = null,
    onValueChanging: ((value: Float) -> Unit)? = null,
    onValueChanged: ((value: Float) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Built once with no keys, so later changes to valueRange, precisionMode, displayMode, color
    // or formatter have no effect on an existing picker.
    val adapter = remember {
        NumberPickerAdapter(
            context,
            valueRange,
            precisionMode,
            displayMode,
            color,
            true,
            formatter?.let { ItemFormatter(it) },
        )
    }
    // Created once for the remembered adapter; a new decorationFactory is ignored after the first
    // composition.
    val decoration = remember { decorationFactory?.invoke(adapter) }

    // The factory runs once per view, while update runs on every recomposition, so listeners are
    // rebound there to capture the latest callbacks.
    AndroidView(
        factory = { context ->
            HorizontalPickerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.adapter = adapter
                decoration?.let { addItemDecoration(it) }
                // Sets the starting position only; any later sync happens in update, and only when
                // auto-scroll is enabled.
                scrollToPosition(adapter.getPositionForValue((selectedState.floatValue)))
            }
        },
        modifier,
        update = { view ->
            view.onPositionChangingListener =
                onValueChanging?.let {
                    OnPositionChangingListener { position: Int, _: View -> onValueChanging(adapter.getValueAt(position)) }
                }
            view.onPositionChangedListener = OnPositionChangedListener { position, _ ->
                val value = adapter.getValueAt(position)
                // The state is written before the callback, so a recomposition triggered by it
                // already sees the new value.
                selectedState.floatValue = value
                onValueChanged?.invoke(value)
            }
            if (autoScroll && onValueChanging == null) {
                // Reading selectedState here makes external writes recompose and re-scroll. This
                // is skipped when onValueChanging is set.
                view.scrollToPosition(adapter.getPositionForValue(selectedState.floatValue))
            }
        }
    )
}

/**
 * If a value is programmatically modified, this will auto-scroll the view to match external changes.
 * This composable has a known jank and limitation: variable values can be in sync externally when
 * the user is scrolling the picker. Do not change value in response to onValueChanging and expect
 * the picker to stop scrolling.
 */
@Composable
fun HorizontalNumberPickerWithAutoScroll(
    selectedState: MutableFloatState,
    valueRange: IntRange,
    precisionMode: NumberPickerAdapter.FractionalPrecisionMode,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.almostBlack(),
    decorationFactory: ((adapter: NumberPickerAdapter) -> RecyclerView.ItemDecoration)? = null,
    formatter: ((value: Float) -> String)? = null,
    onValueChanged: (value: Float) -> Unit,
) {
    // onValueChanging is left null, because auto-scroll only runs without it.
    HorizontalNumberPicker(
        valueRange,
        precisionMode,
        displayMode,
        selectedState,
        modifier,
        color,
        true,
        decorationFactory,
        formatter,
        onValueChanged = onValueChanged
    )
}

/**
 * This picker allows you to use larger ranges because values are confined to Ints.
 * To simulate 1-decimal precision onValueChanging, divide your value by [displayMode] fraction.
 *
 * @param onValueChanging returns 1-decimal precision value
 * @param formatter must provide a double value or use fraction display mode
 */
@Composable
fun LargeNumberPicker(
    value: Int,
    minValue: Int,
    maxValue: Int,
    state: MutableFloatState,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    decorationFactory: ((adapter: NumberPickerAdapter) -> RecyclerView.ItemDecoration)? = null,
    onValueChanged: ((value: Float) -> Unit)? = null,
    onValueChanging: ((value: Float) -> Unit)? = null,
    formatter: ((value: Float) -> String)? = null,
) {
    // This is integer division, so value must be at least displayMode.fraction. A zero divisor
    // throws ArithmeticException when the range is built below. For example, value 1000 with
    // fraction 4 gives divisor 250.
    val divisor = value / displayMode.fraction
    // The picker works in scaled-down units, for example 1000 / 250 = 4.
    val selectedState = state.map { it / divisor }
    // Integer division truncates the bounds. For example, 1..2000 with divisor 250 becomes 0..8.
    val range = IntRange(minValue / divisor, maxValue / divisor)
    // The user formatter receives values scaled back up, so the text shows the caller's units.
    val formatter = formatter?.let { { value: Float -> it(value * divisor) } }
    // State and callback get the scaled-up value, for example position value 4 × 250 = 1000.
    val onChanged: (value: Float) -> Unit = {
        val value = it * divisor
        state.floatValue = value
        onValueChanged?.invoke(value)
    }
    // Whole precision is used because the scaled values are kept whole.
    HorizontalNumberPicker(
        range,
        NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
        displayMode,
        selectedState,
        modifier,
        color,
        false,
        decorationFactory,
        formatter,
        onValueChanging,
        onChanged
    )
}

/**
 * One output state is kept per source state. Reading floatValue during composition recomposes on
 * source changes and copies block(value) into the output.
 */
@Composable
private fun MutableFloatState.map(block: (value: Float) -> Float): MutableFloatState =
    remember(this) { mutableFloatStateOf(block(this.floatValue)) }
        .also { outputState -> key(floatValue) { outputState.floatValue = block(floatValue) } }

@Composable
@Preview
private fun Preview_HorizontalNumberPicker() {
    ThemedSurface {
        HorizontalNumberPicker(
            initialValue = 55f,
            valueRange = (20..70),
            precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
            displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeWhole,
            formatter = { "$it" },
            modifier = Modifier
                .size(150.dp, 80.dp)
        )
    }
}

@Composable
@Preview
private fun Preview_HorizontalNumberPicker_Large() {
    ThemedSurface {
        HorizontalNumberPicker(
            initialValue = 1000f,
            valueRange = (1..2000),
            precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
            displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeWhole,
            formatter = { "$it" },
            modifier = Modifier
                .size(150.dp, 80.dp)
        )
    }
}

@Composable
@Preview
private fun Preview_LargeNumberPicker() {
    ThemedSurface {
        LargeNumberPicker(1000, 1, 2000,
            remember { mutableFloatStateOf(1000f) },
            NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeWhole,
            formatter = { "$it" },
            modifier = Modifier
                .size(150.dp, 80.dp)
        )
    }
}

/**
 * reticleSize is in pixels and is both the half-width of the base and the height. For example, 20
 * draws a 40×20 triangle pointing down from the top centre.
 */
fun Modifier.addNumberPickerReticle(reticleSize: Float = 20f) =
    drawWithContent {
        // Content is drawn first so the reticle sits on top of it.
        drawContent()
        val center = size.width / 2
        val trianglePath = Path().apply {
            moveTo(center - reticleSize, 0f)
            lineTo(center + reticleSize, 0f)
            lineTo(center, reticleSize)
            close()
        }
        drawPath(trianglePath, Color.Black)
}
