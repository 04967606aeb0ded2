/*
 * Cancels a scope's effects when the key taken from its child state differs between the old and
 * new parent state.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel

internal class ScopedAutoCancel<State, Action, ChildState, Key>(
    private val scopeId: Any,
    private val toChild: (State) -> ChildState,
    private val keySelector: (ChildState) -> Key
) : AutoCancel<State, Action> {

    override fun EffectBuilder<Action>.autoCancel(oldState: State, newState: State) {
        val oldChildState = toChild(oldState)
        val newChildState = toChild(newState)
        val oldKey = keySelector(oldChildState)
        val newKey = keySelector(newChildState)
        // Keys are compared with equals, so a key going from 1 to 2 cancels, while null to null or
        // equal keys do nothing.
        if (oldKey != newKey) {
            cancel(scopeId)
        }
    }
}
