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
fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.optional(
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
fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.optional(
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
@Suppress("UNCHECKED_CAST")
inline fun <ParentState, ParentAction, reified ChildState : ParentState, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.subType(
    action: PPrism<ParentAction, ParentAction, ChildAction, ChildAction>,
    reducer: Reducer<ChildState, ChildAction>,
    noinline keySelector: (ChildState.() -> Any)? = null
) {
    // as? gives null when the parent is another subtype. The setter ignores the old parent and
    // returns the child as the new parent, which is valid because ChildState extends ParentState.
    // The child is handled as Any here because the optional reducer needs a non-null child type.
    optional<ParentState, ParentAction, Any, ChildAction>(
        { it as? ChildState },
        { _, childState -> childState as ParentState },
        action::getOrNull,
        action::reverseGet,
        reducer as Reducer<Any, ChildAction>,
        keySelector?.let { selector -> { childState: Any -> (childState as ChildState).selector() } }
    )
}
