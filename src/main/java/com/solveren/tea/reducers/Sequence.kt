/*
 * Chains two reducers over the same action: the second reduces the first's resulting state, and
 * their effects are added to the builder in that order.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

class Sequence<State, Action>(
    private val first: Reducer<State, Action>,
    private val second: Reducer<State, Action>
) : Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        val (firstState, firstEffect) = first.reduce(state, action)
        if (firstEffect != null) {
            addEffect(firstEffect)
        }
        // Passing firstState rather than state lets second see the changes first made.
        val (secondState, secondEffect) = second.reduce(firstState, action)
        if (secondEffect != null) {
            addEffect(secondEffect)
        }
        return secondState
    }
}
