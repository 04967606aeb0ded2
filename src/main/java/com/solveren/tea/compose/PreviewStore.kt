package com.solveren.tea.compose

import com.solveren.tea.Store
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Play store that can be provided to preview composable views during
 * their development. Can provide initial state information, but can't change
 * it or perform side effects
 */
class PreviewStore<State, Action>(
    private val initialState: State
) : Store<State, Action> {
    override val state: StateFlow<State> = MutableStateFlow(initialState)

    /**
     * Actions are dropped, so the preview state never changes.
     */
    override fun send(action: Action) {
        return
    }

    override fun <ChildState, ChildAction> scope(
        toChildState: (State) -> ChildState,
        toParentAction: (ChildAction) -> Action
    ): Store<ChildState, ChildAction> {
        // The child is derived once from initialState. toParentAction is unused because child
        // actions go nowhere.
        return PreviewStore(toChildState(initialState))
    }

    fun patch(block: State.() -> State): PreviewStore<State, Action> {
        return PreviewStore(initialState.block())
    }
}
