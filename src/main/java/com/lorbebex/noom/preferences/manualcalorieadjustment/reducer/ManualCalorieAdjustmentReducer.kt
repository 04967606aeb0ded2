/*
 * Turns screen actions into states for manual calorie adjustment. Created seeds CurrentAdjustment
 * with the params' calories, and UpdateAdjustment replaces that value. SaveAdjustment keeps the
 * state while scheduling an effect that stores the amount in kilocalories and then emits Saved,
 * which moves to Finishing. Update or save in any other state emits ErrorOccurred through an
 * effect and leaves the state as it was.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment.reducer

import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentAction
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentState
import javax.inject.Inject

class ManualCalorieAdjustmentReducer @Inject constructor(private val calorieAdjustmentService: CalorieAdjustmentService) : Reducer<ManualCalorieAdjustmentState, ManualCalorieAdjustmentAction> {
    /**
     * Created and Saved are taken in any state, so Created always resets to CurrentAdjustment and
     * Saved always moves to Finishing. ErrorOccurred changes nothing, so error effects end there
     * without producing further actions.
     */
    override fun EffectBuilder<ManualCalorieAdjustmentAction>.reduce(
        state: ManualCalorieAdjustmentState,
        action: ManualCalorieAdjustmentAction
    ): ManualCalorieAdjustmentState = when (action) {
        is ManualCalorieAdjustmentAction.Created -> ManualCalorieAdjustmentState.CurrentAdjustment(action.params.calories)
        is ManualCalorieAdjustmentAction.UpdateAdjustment, is ManualCalorieAdjustmentAction.SaveAdjustment -> transitionWhenCurrentAdjustment(this, state, action)
        is ManualCalorieAdjustmentAction.ErrorOccurred -> state
        is ManualCalorieAdjustmentAction.Saved -> ManualCalorieAdjustmentState.Finishing
    }

    /**
     * Reached only with UpdateAdjustment or SaveAdjustment. For example, UpdateAdjustment while in
     * Finishing falls to the outer else, and the state stays Finishing.
     */
    private fun transitionWhenCurrentAdjustment(
        effectBuilder: EffectBuilder<ManualCalorieAdjustmentAction>,
        state: ManualCalorieAdjustmentState,
        action: ManualCalorieAdjustmentAction
    ): ManualCalorieAdjustmentState = when (state) {
        is ManualCalorieAdjustmentState.CurrentAdjustment -> when (action) {
            is ManualCalorieAdjustmentAction.UpdateAdjustment -> state.copy(calories = action.amount)
            is ManualCalorieAdjustmentAction.SaveAdjustment -> saveEffect(effectBuilder, state, action)
            else -> illegalStateTransition(effectBuilder, state, action)
        }
        else -> illegalStateTransition(effectBuilder, state, action)
    }

    private fun illegalStateTransition(
        effectBuilder: EffectBuilder<ManualCalorieAdjustmentAction>,
        state: ManualCalorieAdjustmentState,
        action: ManualCalorieAdjustmentAction
    ): ManualCalorieAdjustmentState {
        effectBuilder.single {
            ManualCalorieAdjustmentAction.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }

        return state
    }

    private fun saveEffect(
        effectBuilder: EffectBuilder<ManualCalorieAdjustmentAction>,
        state: ManualCalorieAdjustmentState,
        action: ManualCalorieAdjustmentAction.SaveAdjustment
    ): ManualCalorieAdjustmentState {
        // The saved value is action.amount, not state.calories. Saved is emitted only after set
        // returns, so if set throws, this effect yields no Saved.
        effectBuilder.single {
            calorieAdjustmentService.set(action.amount[Energy.KiloCalories])
            ManualCalorieAdjustmentAction.Saved
        }
        return state
    }
}
