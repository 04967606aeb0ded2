/*
 * Composable content for the change-target popup: a horizontal number picker starts at the current
 * target in the popup's unit and writes each picked value back into the shared targetWeight state,
 * which the caller owns and reads.
 */
package com.solveren.weightgraph

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker

internal class WeightTargetPickerContent(
    private val state: ChangeWeightTargetPopupViewState,
    private val targetWeight: MutableState<Measurement<Mass>>
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val currentTargetAsFloat = state.currentTarget[state.unit].toFloat()
        // The upper bound is 120 kg in the display unit, truncated, so about 264.6 lb becomes 264.
        val maxWeight = Measurement(120, Mass.Kilograms)[state.unit].toInt()
        HorizontalNumberPicker(
            initialValue = currentTargetAsFloat,
            valueRange = 0..maxWeight,
            precisionMode = state.unit.precisionMode(),
            displayMode = state.unit.displayMode(),
            modifier = Modifier
                .height(100.dp)
                .background(NoomColor.sand2)
                .addNumberPickerReticle(),
            onValueChanged = remember(state) {
                { weight: Float ->
                    targetWeight.value = Measurement(weight, state.unit)
                }
            }
        )
    }
}
