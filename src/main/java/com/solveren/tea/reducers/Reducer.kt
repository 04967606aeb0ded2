/*
 * Defines reducers as functions that return a new state while recording effects into an
 * EffectBuilder receiver.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.Effect
import com.solveren.tea.effects.EffectBuilder

interface Reducer<State, Action> {
    fun EffectBuilder<Action>.reduce(state: State, action: Action): State

    fun reduce(state: State, action: Action): Pair<State, Effect<Action>?> {
        // Each call gets a fresh builder, so every call's effects stay separate; the returned
        // effect may be null.
        val effectBuilder = EffectBuilder<Action>()
        val newState = effectBuilder.reduce(state, action)
        return newState to effectBuilder.build()
    }
}
