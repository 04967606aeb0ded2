/*
 * Adapts Arrow optics to the function-based list reducer builders, so a keyed list of children can
 * be described by a lens and a prism. Each overload splits the lens into a getter and a setter and
 * the prism into a nullable extractor and a constructor, then passes them on without keeping any
 * state.
 */
package com.solveren.tea.optics.reducers

import arrow.optics.PLens
import arrow.optics.PPrism
import com.solveren.tea.reducers.Reducer
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.list

fun <ParentState, ParentAction, ChildState, ChildAction, Key : Any> ReducerBuilder<ParentState, ParentAction>.list(
    state: PLens<ParentState, ParentState, List<ChildState>, List<ChildState>>,
    action: PPrism<ParentAction, ParentAction, Pair<Key, ChildAction>, Pair<Key, ChildAction>>,
    keySelector: (ChildState) -> Key,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    // The lens reads and writes the whole child list. getOrNull yields null for parent actions
    // that are not keyed child actions. The lambda rebuilds a parent action from a separate key
    // and child action, because the prism expects a Pair.
    list(
        state::get,
        state::set,
        action::getOrNull,
        { key, childAction -> action.reverseGet(key to childAction) },
        keySelector,
        buildReducer
    )
}

/**
 * Same mapping as above, for a reducer that is already built instead of a builder block.
 */
fun <ParentState, ParentAction, ChildState, ChildAction, Key : Any> ReducerBuilder<ParentState, ParentAction>.list(
    state: PLens<ParentState, ParentState, List<ChildState>, List<ChildState>>,
    action: PPrism<ParentAction, ParentAction, Pair<Key, ChildAction>, Pair<Key, ChildAction>>,
    keySelector: (ChildState) -> Key,
    reducer: Reducer<ChildState, ChildAction>
) {
    list(
        state::get,
        state::set,
        action::getOrNull,
        { key, childAction -> action.reverseGet(key to childAction) },
        keySelector,
        reducer
    )
}
