/*
 * Routes each rewards action to a sub-reducer chosen by its kind, content or load, and handles
 * error actions by logging them without changing state. The generic reduce helper calls a
 * sub-reducer only when the current state is an instance of that sub-reducer's state type, and
 * otherwise returns the state unchanged. Any effect a sub-reducer returns is added under one
 * cancellable scope keyed by this instance's id.
 */
package com.solveren.noomcoin.rewards.reducer

import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.rewards.internal.RewardsAction
import com.solveren.noomcoin.rewards.internal.RewardsState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import com.solveren.tea.reducers.Reducer
import java.util.UUID
import javax.inject.Inject

class NoomcoinUserRewardsReducer @Inject constructor(
    private val contentActionReducer: RewardsContentActionReducer,
    private val loadActionReducer: RewardsLoadActionReducer,
) : Reducer<RewardsState, RewardsAction> {

    /**
     * Random per-instance key, so effects from all delegated reductions share one scope that is
     * distinct from other instances.
     */
    private val scopeId: Any = UUID.randomUUID()

    override fun EffectBuilder<RewardsAction>.reduce(
        state: RewardsState,
        action: RewardsAction
    ): RewardsState {
        return when (action) {
            is RewardsAction.ContentAction -> reduce(this, state, action, contentActionReducer)

            is RewardsAction.LoadAction -> reduce(this, state, action, loadActionReducer)

            is RewardsAction.ErrorOccurred -> {
                // Error actions, such as those raised by RewardsContentActionReducer for undefined
                // transitions, are only logged and the state is kept.
                NoomLogger.log(action.error)
                state
            }
        }
    }

    /**
     * Delegates to [reducer] when [state] has its state type and runs the resulting effect
     * in this reducer's cancellable scope.
     */
    private inline fun <reified State : RewardsState, Action : RewardsAction> reduce(
        builder: EffectBuilder<RewardsAction>,
        state: RewardsState,
        action: Action,
        reducer: Reducer<State, Action>
    ): RewardsState = if (state is State) {
        // Runs the sub-reducer separately from this builder, which yields its new state and a
        // possibly null effect that is re-added below.
        val (newState, effect) = reducer.reduce(state, action)

        if (effect != null) {
            builder.cancellable(scopeId, false) {
                addEffect(effect.map { it })
            }
        }

        newState
    } else {
        state
    }
}
