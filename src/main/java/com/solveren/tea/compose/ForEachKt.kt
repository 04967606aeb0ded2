/*
 * Composes a view per element of a list drawn from the parent state, giving each view a store
 * scoped to that element. A list store is derived once and its state is collected as Compose
 * state. Each index then gets a child store, which becomes the receiver of content. The second
 * overload also tags each child action with its element's key.
 */
package com.solveren.tea.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.solveren.tea.Store

/**
 * Builds a view for each element of the parent state list.
 */
@Composable
inline fun <reified ParentState : Any, reified Action, reified ChildState> Store<ParentState, Action>.ForEach(
    noinline toChildStateList: (ParentState) -> List<ChildState>,
    noinline content: @Composable Store<ChildState, Action>.() -> Unit
) {
    // Remembered without keys, so the list store and its mapping come from the first composition
    // only.
    val store = remember { this.scope<List<ChildState>, Action>(toChildStateList) { it } }
    val childrenStateList by store.state.collectAsState()
    // If the list later shrinks, getOrElse makes the store at a missing index yield the element
    // captured here instead of throwing.
    childrenStateList.forEachIndexed { index, currentChild ->
        val toChildState = remember(index) {
            { children: List<ChildState> -> children.getOrElse(index) { currentChild } }
        }
        val toParentAction = remember { { action: Action -> action } }
        with(store.scope(toChildState, toParentAction)) { content() }
    }
}

/**
 * Builds a view for each element of the parent state list. Child actions are mapped to the
 * parent action together with the key of the child they come from.
 */
@Composable
inline fun <
        reified ParentState : Any,
        reified ParentAction,
        reified ChildState : Any,
        reified ChildAction,
        reified Key : Any,
        > Store<ParentState, ParentAction>.ForEach(
    noinline toChildStateList: (ParentState) -> List<ChildState>,
    noinline toParentAction: (Key, ChildAction) -> ParentAction,
    noinline keySelector: (ChildState) -> Key,
    noinline content: @Composable Store<ChildState, ChildAction>.() -> Unit
) {
    val store = remember { this.scope<List<ChildState>, ParentAction>(toChildStateList) { it } }
    val childrenStateList by store.state.collectAsState()

    childrenStateList.forEachIndexed { index, currentChild ->
        val toChildState = remember(index) {
            { children: List<ChildState> -> children.getOrElse(index) { currentChild } }
        }

        // Keyed on currentChild, so when the element at this index changes, its key is read again
        // and later actions carry the new key.
        val toParentAction = remember(toParentAction, keySelector, currentChild) {
            { action: ChildAction ->
                toParentAction(keySelector(currentChild), action)
            }
        }

        with(store.scope(toChildState, toParentAction)) { content() }
    }
}
