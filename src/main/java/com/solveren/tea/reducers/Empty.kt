/*
 * A reducer that returns the given state unchanged and adds no effect.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

class Empty<State, Action>: Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        return state
    }
}
