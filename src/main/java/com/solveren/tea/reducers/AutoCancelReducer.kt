/*
 * Wraps a reducer so that each auto-cancel hook, in list order, is run against the old and new
 * state on the caller's effect builder after the inner reducer has computed its result.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

class AutoCancelReducer<State, Action>(
    private val reducer: Reducer<State, Action>,
    private val autoCancels: List<AutoCancel<State, Action>>
): Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        val (newState, effect) = reducer.reduce(state = state, action = action)

        autoCancels.forEach { autoCancel ->
            with(autoCancel) { this@reduce.autoCancel(state, newState) }
        }

        // Anything the hooks add goes into the builder before the inner reducer's own effect.
        effect?.let { addEffect(it) }

        return newState
    }
}
