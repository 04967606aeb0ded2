/*
 * Composes content with a store derived from the parent through the given state and action
 * mappings.
 */
package com.solveren.tea.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solveren.tea.Store

@Composable
inline fun <reified ParentState : Any, reified ParentAction, reified State : Any, reified Action> Store<ParentState, ParentAction>.Scope(
    noinline toChildState: ParentState.() -> State,
    noinline toParentAction: Action.() -> ParentAction,
    noinline content: @Composable Store<State, Action>.() -> Unit
) {
    // No remember keys, so the mappings from the first composition stay in use.
    val store = remember {
        scope(toChildState, toParentAction)
    }
    store.content()
}
