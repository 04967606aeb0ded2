/*
 * Pairs a state predicate and an action predicate with a transition function that runs only when
 * both match.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

class Transition<State, Action, Substate: State, Subaction: Action>(
    val appliesToState: (State) -> Boolean,
    val appliesToAction: (Action) -> Boolean,
    val transition: (EffectBuilder<Action>, Substate, Subaction) -> State
) {
    fun appliesTo(state: State, action: Action): Boolean {
        // && short-circuits, so appliesToAction is not called when the state does not match.
        return appliesToState(state) && appliesToAction(action)
    }

    /**
     * The predicates are what make the casts to Substate and Subaction hold; null means no match.
     */
    fun enactOrNull(effectBuilder: EffectBuilder<Action>, state: State, action: Action): State? {
        @Suppress("UNCHECKED_CAST")
        return if (appliesTo(state, action)) transition(effectBuilder, state as Substate, action as Subaction) else null
    }
}
