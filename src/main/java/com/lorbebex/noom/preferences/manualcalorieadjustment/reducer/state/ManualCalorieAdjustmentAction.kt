/*
 * Closed set of events for manual calorie adjustment: creation with initial calorie parameters,
 * updating or saving an energy amount, a data-free Saved signal, and an error carrying its
 * Throwable.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

sealed class ManualCalorieAdjustmentAction {
    object Saved : ManualCalorieAdjustmentAction()
    data class Created(val params: CalorieParams) : ManualCalorieAdjustmentAction()
    data class UpdateAdjustment(val amount: Measurement<Energy>) : ManualCalorieAdjustmentAction()
    data class SaveAdjustment(val amount: Measurement<Energy>) : ManualCalorieAdjustmentAction()
    data class ErrorOccurred(val error: Throwable) : ManualCalorieAdjustmentAction()
}
