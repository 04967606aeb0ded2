/*
 * Wraps a state flow and a dispatch function as a Store. It derives child stores that view a
 * projected slice of the parent state and turn their actions back into parent actions.
 */
package com.solveren.tea

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class StandardStore<State, Action>(
    state: StateFlow<State>,
    private val dispatch: (Action) -> Unit,
) : Store<State, Action> {

    override val state: StateFlow<State> = state

    override fun <ChildState, ChildAction> scope(
        toChildState: (State) -> ChildState,
        toParentAction: (ChildAction) -> Action,
    ): Store<ChildState, ChildAction> {
        // Child state is mapped from the parent flow and shared only while collected. initialValue
        // comes from the parent's current value, so the child is correct before any collector
        // starts. For example, a parent holding 5 with toChildState = { it * 2 } starts the child
        // at 10.
        return StandardStore(
            state = state.map { state ->
                toChildState(state)
            }.stateIn(
                scope = CoroutineScope(
                    context = Dispatchers.Unconfined,
                ),
                started = SharingStarted.WhileSubscribed(),
                initialValue = toChildState(state.value),
            ),
            dispatch = { childAction -> dispatch(toParentAction(childAction)) },
        )
    }

    override fun send(action: Action) {
        dispatch(action)
    }
}
