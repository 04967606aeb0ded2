/*
 * Holds three fixed composable lambdas that each lay out one number picker. Every lambda wraps its
 * picker in a start-aligned Column with 4.gp vertical padding and a top-start Box. Each picker
 * gets the same modifier chain: sand1 background, 12.gp height, then the reticle overlay. The
 * lambdas share no state, and nothing in them depends on call order.
 */
package com.solveren.ui.horizontalpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import kotlin.math.roundToInt
import kotlin.ranges.IntRange

// Compose class singleton for HorizontalPicker
object `ComposableSingletonsHorizontalPickerKt` {
    /**
     * Shows a LargeNumberPicker over 0 to 10000 in quarter display mode, with each value formatted
     * as a plain integer.
     */
    internal val `lambda$1348853472`: @Composable () -> Unit = {
        Column(
            Modifier.padding(horizontal = 0.dp, vertical = 4.gp),
            verticalArrangement = Arrangement.Top,
            // Left align
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // remember keeps this float state across recompositions, so the picker's selection
                // is not reset to 6000 on each redraw.
                val selectedValueState = remember { mutableFloatStateOf(6000f) }
                val fractionalDisplayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeQuarters
                LargeNumberPicker(
                    value = 500,
                    minValue = 0,
                    maxValue = 10000,
                    state = selectedValueState,
                    displayMode = fractionalDisplayMode,
                    modifier = Modifier
                        .background(NoomColor.sand1)
                        .height(12.gp)
                        .addNumberPickerReticle(),
                    formatter = { value -> "${value.toInt()}" },
                )
            }
        }
    }
    /**
     * Shows a HorizontalNumberPicker that scrolls over step indices rather than raw amounts, then
     * maps each index back to an amount for display.
     */
    internal val `lambda$-1649492187`: @Composable () -> Unit = {
        Column(
            Modifier.padding(horizontal = 0.dp, vertical = 4.gp),
            verticalArrangement = Arrangement.Top,
            // Left align
            horizontalAlignment = Alignment.Start,
        ) {

            Box(contentAlignment = Alignment.TopStart) {
                val fractionalDisplayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeQuarters
                // Integer division sets one step's size, so a fraction that does not divide 500
                // evenly rounds the step down. For example, a fraction of 2 gives 250.
                val increment = 500 / fractionalDisplayMode.fraction
                // Sets the top index of the range. With a step of 250 this is 40, and any
                // remainder of 10000 is dropped.
                val maxSteps = (10000 / increment)
                // The initial index is 6000 divided by the step, for example 24 with a step of
                // 250. The formatter rounds the index and multiplies it by the step, so index 24
                // displays as 6000.
                HorizontalNumberPicker(
                    initialValue = (6000 / increment).toFloat(),
                    valueRange = IntRange(0, maxSteps),
                    precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
                    displayMode = fractionalDisplayMode,
                    modifier = Modifier
                        .background(NoomColor.sand1)
                        .height(12.gp)
                        .addNumberPickerReticle(),
                    formatter = { value -> "${(value.roundToInt()) * increment}" },
                )
            }
        }
    }
    /**
     * Shows a HorizontalNumberPicker over 100 to 200 that starts at 142, with tenths precision and
     * tenths display.
     */
    internal val `lambda$-367142583`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.gp),
            verticalArrangement = Arrangement.Top,
            // Left align
            horizontalAlignment = Alignment.Start,
        ) {

            Box(contentAlignment = Alignment.TopStart) {
                // No formatter is passed here, so labels come from the picker's default
                // formatting.
                HorizontalNumberPicker(
                    initialValue = 142f,
                    valueRange = IntRange(100, 200),
                    precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths,
                    displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
                    modifier = Modifier
                        .background(NoomColor.sand1)
                        .height(12.gp)
                        .addNumberPickerReticle(),
                )
            }
        }
    }
}
