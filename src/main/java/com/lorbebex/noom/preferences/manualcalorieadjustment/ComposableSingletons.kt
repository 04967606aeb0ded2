/*
 * Holds one prebuilt composable lambda that renders the manual calorie adjustment screen in its
 * current-adjustment state with a fixed value.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment

import androidx.compose.runtime.Composable
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentState

object ComposableSingletonObjects {
    /**
     * Because this lambda is a val on an object, it is built once and reused on every call, not
     * rebuilt on each recomposition.
     */
    object ManualCalorieAdjustmentScreenKt {
        // Sample screen showing a current adjustment of 50 kcal, with actions ignored.
        internal val currentAdjustmentScreen: @Composable () -> Unit = {
            ManualCalorieAdjustmentScreen(
                ManualCalorieAdjustmentState.CurrentAdjustment(
                    Measurement(
                        50.0,
                        Energy.KiloCalories
                    )
                ),
                {}
            )
        }
    }
}
