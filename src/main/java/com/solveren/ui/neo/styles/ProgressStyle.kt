/*
 * Describes a progress bar drawn as one continuous bar or as spaced, shaped segments, and
 * remembers a value-range progress state across recompositions.
 */
package com.solveren.ui.neo.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.components.ProgressState
import kotlin.ranges.ClosedFloatingPointRange

sealed class ProgressStyle {
    data class Linear(
        val colors: ProgressColors,
        val size: Dp = 6.dp
    ) : ProgressStyle()

    data class Discrete(
        val colors: ProgressColors,
        val shape: Shape,
        val size: Dp,
        val spacing: Dp,
    ) : ProgressStyle()
}

/**
 * Every Number becomes a Float, so bounds 0 and 10 give 0f..10f; range and initialValue are read
 * only when the state is built, so later changes to them have no effect until min or max changes.
 */
@Composable
@ExperimentalNeoUi
fun rememberUpdatedNeoProgressState(
    value: Number,
    min: Number = 0,
    max: Number,
    range: ClosedFloatingPointRange<Float>? = null,
    initialValue: Number = if (LocalInspectionMode.current) value else 0,
): ProgressState.ValueRange {

    // The state is only recreated when the bounds change; the current value is pushed on every recomposition.
    val state = remember(min, max) {
        ProgressState.ValueRange(
           value.toFloat(),
           min.toFloat()..max.toFloat(),
           range,
           initialValue.toFloat()
        )
    }

    state.setValue(value.toFloat())
    return state
}
