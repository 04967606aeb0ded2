/*
 * Builds its delegate from the composition block and forwards every reduce call to it with the
 * same effect builder.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

open class ComposedReducer<State, Action>(
    composition: ReducerBuilder<State, Action>.() -> Unit,
): Reducer<State, Action> {
    /**
     * Because this is lazy, the composition runs once, on the first reduce, not while the object
     * is being constructed.
     */
    private val delegate: Reducer<State, Action> by lazy {
        val builder = ReducerBuilder<State, Action>()
        composition(builder)
        builder.build()
    }

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State =
        with(delegate) { this@reduce.reduce(state, action) }
}
