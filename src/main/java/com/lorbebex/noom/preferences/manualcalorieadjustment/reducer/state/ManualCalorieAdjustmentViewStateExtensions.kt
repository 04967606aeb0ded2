/*
 * Reads calories from any state, yielding null for Initial and Finishing.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

val ManualCalorieAdjustmentState.calories: Measurement<Energy>?
    get() = (this as? ManualCalorieAdjustmentState.CurrentAdjustment)?.calories
