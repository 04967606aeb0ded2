/*
 * Cancels the effects of list items that have disappeared. It collects the keys of the new list,
 * and for each old key missing from them it cancels under the scope id and that key. For example,
 * old [a, b, c] and new [a, c] give cancel(scopeId, b).
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel

class ListAutoCancel<State, Action, ChildState, Key : Any>(
    private val scopeId: Any,
    private val toList: (State) -> List<ChildState>,
    private val keySelector: (ChildState) -> Key,
): AutoCancel<State, Action> {
    override fun EffectBuilder<Action>.autoCancel(oldState: State, newState: State) {
        val newChildStates = toList(newState)
        // The new keys form a set for membership tests, while the old keys stay a list, so a
        // removed key that appears twice is cancelled twice.
        val newChildStateKeys = newChildStates.map(keySelector).toSet()
        val oldChildStates = toList(oldState)
        val oldChildStateKeys = oldChildStates.map(keySelector)
        oldChildStateKeys
            .filterNot { key -> key in newChildStateKeys }
            .forEach { key -> cancel(scopeId, key) }
    }
}
