/*
 * Reduces graph events into new state, then runs feedback side effects for each event.
 */
package com.solveren.weightgraph

import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class WeightGraphReducer @Inject constructor(
    private val weightGraphFeedbacks: WeightGraphFeedbacks,
    private val parameters: Parameters
) : Reducer<State, Event> {
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
        // A null from reduceOrNull means the event changes nothing, so the current state is kept.
        val newState = state.reduceOrNull(action, parameters) ?: state

        with(weightGraphFeedbacks) { applyFeedbacks(newState) }

        // handleAction gets the state from before the event and is launched without waiting for
        // it.
        fireAndForget { weightGraphFeedbacks.handleAction(state, action) }

        return newState
    }
}
