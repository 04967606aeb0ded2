/*
 * Three states, Initial, CurrentAdjustment and Finishing, of which only CurrentAdjustment carries
 * data: the calories plus an optional pending save amount.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

sealed class ManualCalorieAdjustmentState {
    data object Initial : ManualCalorieAdjustmentState()

    object Finishing : ManualCalorieAdjustmentState()

    /**
     * toSave defaults to None, and copy() keeps the existing pending amount unless toSave is
     * passed explicitly.
     */
    data class CurrentAdjustment(
        val calories: Measurement<Energy>,
        val toSave: AmountToSave = AmountToSave.None
    ) : ManualCalorieAdjustmentState()

    sealed interface AmountToSave {
        object None : AmountToSave
        data class Adjustment(val amount: Measurement<Energy>) : AmountToSave
    }
}
