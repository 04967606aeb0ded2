/*
 * Shows a Material slider for editing a ProgressState.ValueRange and shows nothing for an
 * indeterminate state. Dragging changes only a local integer. The state receives that integer once
 * the drag ends.
 */
package com.solveren.ui.neo.internal

import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

import com.solveren.ui.neo.components.ProgressState

import kotlin.math.roundToInt

@Composable
internal fun ShowcaseSlider(state: ProgressState) {
    when (state) {
        is ProgressState.ValueRange -> {
            // remember has no key, so a new state passed in later keeps the earlier position.
            val v = remember { mutableIntStateOf(state.targetValue.roundToInt()) }
            // Discrete steps only for small ranges
            val count = state.intRange.let { it.last - it.first }.let {
                // A range of 0..10 has a span of 10, giving 9 steps and 11 integer stops. Spans of
                // 100 or more give 0 steps, a continuous slider that still rounds to integers.
                if (it < 100) it - 1 else 0
            }
            Slider(
                value = v.intValue.toFloat(),
                onValueChange = { v.intValue = it.roundToInt() },
                valueRange = state.range,
                steps = count,
                onValueChangeFinished = {
                    state.setValue(v.intValue.toFloat())
                },
                colors = SliderDefaults.colors()
            )
        }
        ProgressState.Indeterminate -> { }
    }
}
