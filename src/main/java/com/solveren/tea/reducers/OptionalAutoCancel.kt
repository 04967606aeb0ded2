/*
 * Cancels every effect under the scope id when the optional child goes from present to absent. It
 * also cancels when both are present and the key selector gives different keys. Without a
 * selector, only removal cancels, and going from absent to present never cancels.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel

class OptionalAutoCancel<State, Action, ChildState, Key>(
    private val scopeId: Any,
    private val toChild: (State) -> ChildState?,
    private val keySelector: ((ChildState) -> Key)?
) : AutoCancel<State, Action> {
    override fun EffectBuilder<Action>.autoCancel(oldState: State, newState: State) {
        val oldChild = toChild(oldState)
        val newChild = toChild(newState)

        if (newChild == null && oldChild != null) {
            cancel(scopeId)
        } else if (newChild != null && oldChild != null && keySelector?.let { selector ->
                selector(oldChild) != selector(newChild)
            } == true) {
            cancel(scopeId)
        }
    }
}
