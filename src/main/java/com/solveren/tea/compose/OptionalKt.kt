/*
 * Composes content only while the optional child state is non-null. It hands content a store that
 * keeps its state non-null by falling back to the last value seen.
 */
package com.solveren.tea.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.solveren.tea.Store

@Composable
inline fun <reified ParentState : Any, reified ParentAction, reified State : Any, reified Action> Store<ParentState, ParentAction>.Optional(
    noinline toChildState: ParentState.() -> State?,
    noinline toParentAction: Action.() -> ParentAction,
    noinline content: @Composable Store<State?, Action>.() -> Unit
) {
    val optionalStore = remember {
        scope<State?, Action>(toChildState, toParentAction)
    }

    val optionalListState by optionalStore.state.collectAsState()
    optionalListState?.apply {
        // Falls back to the last non-null state seen by this composition
        val toNonOptionalState = remember(this) {
            { state: State? -> state ?: this }
        }
        val toAction = remember { { action: Action -> action } }
        // Built on every recomposition on top of the optional store; if the parent later yields
        // null, this store's mapping returns the remembered value instead.
        val nonOptionalStore = optionalStore.scope<State?, Action>(toNonOptionalState, toAction)
        nonOptionalStore.content()
    }
}
