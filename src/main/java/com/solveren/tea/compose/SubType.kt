/*
 * Shows content only while the parent store's state is a ChildState, and hands it a store typed to
 * that subtype. A first scope call, remembered once, safe-casts the parent state, which yields
 * null for other subtypes. That state is collected, and when it is non-null a second scope call
 * replaces null with the last collected value, so content sees a non-null state. One overload maps
 * child actions to parent actions, and the other passes them through.
 */
package com.solveren.tea.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.solveren.tea.Store
import kotlin.reflect.KClass

@Composable
inline fun <ParentState : Any, ParentAction, reified ChildState : ParentState, ChildAction : Any> Store<ParentState, ParentAction>.SubType(clazz: KClass<ChildState>, noinline toParentAction: (ChildAction) -> ParentAction, content: @Composable Store<ChildState, ChildAction>.() -> Unit) {
    // Remembered without keys, so a later change to toParentAction is not picked up.
    val childStore = remember {
        scope(
            { parentState: ParentState -> parentState as? ChildState },
            toParentAction
        )
    }

    val childState = childStore.state.collectAsState().value
    if (childState != null) {
        val optionalChildState = remember(childState) { { opt:ChildState? -> opt ?: childState } }
        val sameAction = remember { { action: ChildAction -> action } }
        childStore.scope(
            optionalChildState,
            sameAction
        ).content()
    }
}

@Composable
inline fun <ParentState : Any, Action, reified ChildState : ParentState> Store<ParentState, Action>.SubType(clazz: KClass<ChildState>, content: @Composable Store<ChildState, Action>.() -> Unit) {
    val childStore = remember {
        scope(
            { parentState: ParentState -> parentState as? ChildState },
            { action: Action -> action }
        )
    }

    val childState = childStore.state.collectAsState().value
    if (childState != null) {
        val optionalChildState = remember(childState) { { opt:ChildState? -> opt ?: childState } }
        val sameAction = remember { { action: Action -> action } }
        childStore.scope(
            optionalChildState,
            sameAction
        ).content()
    }
}
