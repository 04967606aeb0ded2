/*
 * A callback that runs on an effect builder with the state from before and after a reduction.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

fun interface AutoCancel<State, Action> {
    fun EffectBuilder<Action>.autoCancel(oldState: State, newState: State): Unit
}
