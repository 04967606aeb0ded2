/*
 * Turns welcome-back screen events into new states, handing loading on Created and saving on
 * CommitClicked to two injected sub-reducers. ContentLoaded builds Content with no option chosen,
 * OptionSelected records a choice, and a CommitClicked with a choice runs the saving reducer.
 * ContentSaved moves to Finishing, while ErrorOccurred keeps the state. Any effect from a
 * sub-reducer is added under a cancellable scope keyed by one random id per reducer instance.
 * Option and commit events outside Content, and a commit with nothing chosen, go to
 * illegalStateTransition, which keeps the state and emits ErrorOccurred.
 */
package com.solveren.treatday.welcomeback.reducer

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import com.solveren.tea.reducers.Reducer
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.CommitClicked
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.ContentLoaded
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.ContentSaved
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.Created
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.ErrorOccurred
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent.OptionSelected
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackResponse.None
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState.Content
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState.Finishing

import java.util.UUID

import javax.inject.Inject

class TreatDayWelcomeBackReducer @Inject constructor(
    private val loadingReducer: LoadingReducer,
    private val savingReducer: SavingReducer
) : Reducer<TreatDayWelcomeBackState, TreatDayWelcomeBackEvent> {

    override fun EffectBuilder<TreatDayWelcomeBackEvent>.reduce(
        state: TreatDayWelcomeBackState,
        action: TreatDayWelcomeBackEvent
    ): TreatDayWelcomeBackState {
        return when (action) {
            // Created runs the loading reducer only if the current state is of the type that
            // reducer accepts; in any other state it passes through unchanged with no effect.
            Created -> reduce(this, state, action, loadingReducer)
            is ContentLoaded -> Content(
                action.bigPicture,
                action.noomcoinRewardToBeEarnedDates,
                None
            )
            is OptionSelected,
            CommitClicked -> transitionWhenContent(this, state, action)
            // Finishing is returned whatever the current state is, and no effect is added.
            ContentSaved -> Finishing
            is ErrorOccurred -> state
        }
    }

    // Runs the sub-reducer only when the state has the expected type and forwards its effect under the shared cancel scope
    private inline fun <reified State : TreatDayWelcomeBackState, Action : TreatDayWelcomeBackEvent> reduce(
        builder: EffectBuilder<TreatDayWelcomeBackEvent>,
        state: TreatDayWelcomeBackState,
        action: Action,
        reducer: Reducer<State, Action>
    ): TreatDayWelcomeBackState =
        when (state) {
            is State -> {
                // The sub-reducer's result gives both the next state and an optional effect; a
                // null effect means nothing is scheduled.
                val (newState, effect) = reducer.reduce(state, action)
                if (effect != null) {
                    // Every sub-reducer effect uses the same scopeId, so loading and saving work
                    // from one reducer instance share one scope.
                    builder.cancellable(scopeId, false) {
                        addEffect(effect.map { it })
                    }
                }
                newState
            }
            else -> state
        }

    private fun transitionWhenContent(
        builder: EffectBuilder<TreatDayWelcomeBackEvent>,
        state: TreatDayWelcomeBackState,
        action: TreatDayWelcomeBackEvent
    ): TreatDayWelcomeBackState {
        // Only Content accepts these events; the inner else branch cannot be reached by the two
        // event types this method is called with.
        return when (state) {
            is Content -> when (action) {
                is OptionSelected -> state.let { it.copy(selectedOption = action.option) }
                is CommitClicked -> when (state.selectedOption) {
                    // A commit with None chosen keeps Content unchanged and emits ErrorOccurred,
                    // so saving starts only once an option has been chosen.
                    None -> builder.illegalStateTransition(state, action)
                    else -> reduce(builder, state, action, savingReducer)
                }
                else -> state
            }
            else -> builder.illegalStateTransition(state, action)
        }
    }

    /**
     * This is generated once per instance, so two instances of this reducer pass different scope
     * ids to cancellable.
     */
    private val scopeId: Any = UUID.randomUUID()
}
