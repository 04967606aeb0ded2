/*
 * Lets a reducer only emit effects: reduce runs effects and hands back the same state instance, so
 * the identity checks in scoped reducers skip rebuilding.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

interface SideEffectReducer<State, Action> : Reducer<State, Action> {
    fun EffectBuilder<Action>.effects(state: State, action: Action)

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        effects(state, action)
        return state
    }
}
