/*
 * Builds the standard Store, where one MutableStateFlow holds the state. Each sent action is
 * reduced against the current value, and the result is published. Any returned effect goes to the
 * EffectRunner with a callback that sends the effect's actions back through this same dispatch.
 */
package com.solveren.tea

import com.solveren.tea.effects.EffectRunner
import com.solveren.tea.reducers.Reducer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface Store<State, Action> {
    val state: StateFlow<State>
    fun <ChildState, ChildAction> scope(
        toChildState: (State) -> ChildState,
        toParentAction: (ChildAction) -> Action,
    ): Store<ChildState, ChildAction>

    fun send(action: Action)

    companion object {
        private fun <State, Action> dispatch(
            reducer: Reducer<State, Action>,
            mutableStateFlow: MutableStateFlow<State>,
            effectRunner: EffectRunner,
            action: Action,
        ) {
            val (newState, effect) = reducer.reduce(
                mutableStateFlow.value, action
            )
            // The new state is published before the effect starts, so actions the effect sends
            // back are reduced against it rather than the previous state.
            mutableStateFlow.value = newState
            // A null effect ends this dispatch here.
            effect?.let {
                effectRunner.runEffect(
                    effect
                ) { dispatch(reducer, mutableStateFlow, effectRunner, it) }
            }
        }

        fun <State, Action> create(
            initialState: State,
            reducer: Reducer<State, Action>,
            effectRunner: EffectRunner,
        ): Store<State, Action> {
            val mutableStateFlow = MutableStateFlow(initialState)
            return StandardStore(
                state = mutableStateFlow,
                dispatch = { action: Action ->
                    dispatch(
                        reducer = reducer,
                        mutableStateFlow = mutableStateFlow,
                        effectRunner = effectRunner,
                        action = action,
                    )
                },
            )
        }
    }
}
