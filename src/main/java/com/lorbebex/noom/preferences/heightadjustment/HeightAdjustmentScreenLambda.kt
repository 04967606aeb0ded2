/*
 * Renders HeightAdjustmentScreen with a fixed state of 150 cm in metric units, and with a dispatch
 * that ignores every event.
 */
package com.lorbebex.noom.preferences.heightadjustment

import androidx.compose.runtime.Composable
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.units.HeightUnit

@Composable
private fun HeightAdjustmentScreenLambda() {
    HeightAdjustmentScreen(
        state = State.HeightAdjustment(
            Measurement(150.0, Length.Centimeters),
            HeightUnit.Metric,
        ),
        dispatch = {},
    )
}
