/*
 * Cancels effects for each key present in the old child map but absent from the new one.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel

class MapAutoCancel<State, Action, ChildState, Key : Any>(
    private val scopeId: Any,
    private val toMap: (State) -> Map<Key, ChildState>
) : AutoCancel<State, Action> {
    override fun EffectBuilder<Action>.autoCancel(oldState: State, newState: State) {
        val keys = toMap(newState).keys
        val oldKeys = toMap(oldState).keys
        // Example: old keys {a, b, c} and new keys {a, c} cancel only (scopeId, b).
        oldKeys.filterNot(keys::contains).forEach { key ->
            cancel(scopeId, key)
        }
    }
}
