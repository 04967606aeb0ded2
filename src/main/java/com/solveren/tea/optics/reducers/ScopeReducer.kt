/*
 * Adapts Arrow optics to the function-based scope builder. Each overload splits the PLens into its
 * get and set functions and the PPrism into getOrNull and reverseGet. It then forwards them, with
 * the key selector and the child reducer or its build block, to the imported scope function.
 */
package com.solveren.tea.optics.reducers

import arrow.optics.PLens
import arrow.optics.PPrism
import com.solveren.tea.reducers.Reducer
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.scope

fun <ParentState, ParentAction, ChildState, ChildAction> ReducerBuilder<ParentState, ParentAction>.scope(
    state: PLens<ParentState, ParentState, ChildState, ChildState>,
    action: PPrism<ParentAction, ParentAction, ChildAction, ChildAction>,
    keySelector: ((ChildState) -> Any)? = null,
    buildReducer: (ReducerBuilder<ChildState, ChildAction>) -> Unit
) {
    scope(
        state::get,
        state::set,
        action::getOrNull,
        action::reverseGet,
        keySelector,
        buildReducer
    )
}

fun <ParentState, ParentAction, ChildState, ChildAction> ReducerBuilder<ParentState, ParentAction>.scope(
    state: PLens<ParentState, ParentState, ChildState, ChildState>,
    action: PPrism<ParentAction, ParentAction, ChildAction, ChildAction>,
    reducer: Reducer<ChildState, ChildAction>,
    keySelector: ((ChildState) -> Any)? = null
) {
    // This overload forwards the reducer before keySelector, unlike the one above, which forwards
    // keySelector before buildReducer.
    scope(
        state::get,
        state::set,
        action::getOrNull,
        action::reverseGet,
        reducer,
        keySelector
    )
}
