/*
 * Collects reducers and auto-cancel rules into one composed reducer. append chains a reducer after
 * the ones already added, and startWith puts it before them; both do this by nesting Sequence.
 * build then produces the final reducer.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder

class ReducerBuilder<State, Action> {

    private var reducer: Reducer<State, Action>? = null
    private val autoCancels = mutableListOf<AutoCancel<State, Action>>()

    fun reducer(reducer: Reducer<State, Action>) {
        append(reducer)
    }

    fun reducer(block: EffectBuilder<Action>.(state: State, action: Action) -> State) {
        reducer(object: Reducer<State, Action> {
            override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
                return block(this, state, action)
            }
        })
    }

    fun append(reducer: Reducer<State, Action>) {
        this.reducer = if (this.reducer != null) {
            Sequence(this.reducer!!, reducer)
        } else {
            reducer
        }
    }

    fun autoCancel(item: AutoCancel<State, Action>) {
        autoCancels.add(item)
    }

    fun build(): Reducer<State, Action> {
        // With no reducers added, build falls back to Empty(). Any auto-cancel rules wrap the
        // whole chain once rather than each reducer.
        var reducer = reducer ?: Empty()
        if (autoCancels.isNotEmpty()) {
            reducer = AutoCancelReducer(reducer, autoCancels)
        }
        return reducer
    }

    /**
     * Example: append(A) followed by startWith(B) yields Sequence(B, A), so B sees each action
     * first.
     */
    fun startWith(reducer: Reducer<State, Action>) {
        this.reducer = if (this.reducer != null) {
            Sequence(reducer, this.reducer!!)
        } else {
            reducer
        }
    }
}
