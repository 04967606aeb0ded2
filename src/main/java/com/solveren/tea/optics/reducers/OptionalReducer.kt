package com.solveren.tea.optics.reducers

import arrow.optics.PLens
import arrow.optics.PPrism
import com.solveren.tea.reducers.Reducer
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional

/**
 * The prism focuses on the child action itself, with no key pair. keySelector defaults to null and
 * comes before buildReducer so the block can be passed as a trailing lambda.
 */
fun <ParentState, ParentAction, ChildState, ChildAction> ReducerBuilder<ParentState, ParentAction>.optional(
    state: PLens<ParentState, ParentState, ChildState, ChildState>,
    action: PPrism<ParentAction, ParentAction, ChildAction, ChildAction>,
    keySelector: (ChildState.() -> Any)? = null,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    optional(
        state::get,
        state::set,
        action::getOrNull,
        action::reverseGet,
        keySelector,
        buildReducer
    )
}

/**
 * Here keySelector comes after the reducer so it can be left out.
 */
fun <ParentState, ParentAction, ChildState, ChildAction> ReducerBuilder<ParentState, ParentAction>.optional(
    state: PLens<ParentState, ParentState, ChildState, ChildState>,
    action: PPrism<ParentAction, ParentAction, ChildAction, ChildAction>,
    reducer: Reducer<ChildState, ChildAction>,
    keySelector: (ChildState.() -> Any)? = null
) {
    optional(
        state::get,
        state::set,
        action::getOrNull,
        action::reverseGet,
        reducer,
        keySelector
    )
}


// The child state is the parent state itself when it is of type ChildState; the reducer is skipped otherwise.
inline fun <ParentState, ParentAction, reified ChildState : ParentState, ChildAction> ReducerBuilder<ParentState, ParentAction>.subType(
    action: PPrism<ParentAction, ParentAction, ChildAction, ChildAction>,
    reducer: Reducer<ChildState, ChildAction>,
    noinline keySelector: (ChildState.() -> Any)? = null
) {
    // as? gives null when the parent is another subtype. The setter ignores the old parent and
    // returns the child as the new parent, which is valid because ChildState extends ParentState.
    optional(
        { it as? ChildState },
        { _, childState -> childState },
        action::getOrNull,
        action::reverseGet,
        reducer,
        keySelector
    )
}
