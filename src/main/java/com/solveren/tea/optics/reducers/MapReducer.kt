/*
 * Adapts Arrow optics to the function-based map reducer builders, where children are stored by key
 * in a Map. Each overload turns the lens into a getter and a setter and the prism into a nullable
 * extractor and a pair-building constructor.
 */
package com.solveren.tea.optics.reducers

import arrow.optics.PLens
import arrow.optics.PPrism
import com.solveren.tea.reducers.Reducer
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.map

fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any, Key : Any> ReducerBuilder<ParentState, ParentAction>.map(
    state: PLens<ParentState, ParentState, Map<Key, ChildState>, Map<Key, ChildState>>,
    action: PPrism<ParentAction, ParentAction, Pair<Key, ChildAction>, Pair<Key, ChildAction>>,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    // Unlike the list overloads, no key selector is passed, since the map keys already identify
    // each child. The lambda packs the key and child action into the Pair that reverseGet needs.
    map(
        state::get,
        state::set,
        action::getOrNull,
        { key, childAction -> action.reverseGet(key to childAction) },
        buildReducer
    )
}

/**
 * Same wiring, for a reducer that is already built instead of a builder block.
 */
fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any, Key : Any> ReducerBuilder<ParentState, ParentAction>.map(
    state: PLens<ParentState, ParentState, Map<Key, ChildState>, Map<Key, ChildState>>,
    action: PPrism<ParentAction, ParentAction, Pair<Key, ChildAction>, Pair<Key, ChildAction>>,
    reducer: Reducer<ChildState, ChildAction>
) {
    map(
        state::get,
        state::set,
        action::getOrNull,
        { key, childAction -> action.reverseGet(key to childAction) },
        reducer
    )
}
