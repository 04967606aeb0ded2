/*
 * Builder extensions that attach a reducer for a child state that may be absent. Each optional
 * overload makes a random scope id and hands it to both an OptionalAutoCancel and an
 * OptionalReducer, so both work with the same scope. The subType variants reuse optional by
 * treating the parent state itself as the child when it is an instance of the reified type.
 */
package com.solveren.tea.reducers

import java.util.UUID

/**
 * keySelector lets a child that stays present but changes its selected key still cancel its old
 * effects. When it is left null, only removal of the child cancels.
 */
fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.optional(
    toChildState: (ParentState) -> ChildState?,
    toParentState: (ParentState, ChildState) -> ParentState,
    toChildAction: (ParentAction) -> ChildAction?,
    toParentAction: (ChildAction) -> ParentAction,
    keySelector: ((ChildState) -> Any?)? = null,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    val reducer = ReducerBuilder<ChildState, ChildAction>()
        .apply(buildReducer)
        .build()

    // One id per call, so separate optional registrations get distinct cancellation scopes.
    val scopeId = UUID.randomUUID()
    autoCancel(OptionalAutoCancel(scopeId, toChildState, keySelector))

    startWith(
        OptionalReducer(
            toChildState = toChildState,
            toParentState = toParentState,
            toChildAction = toChildAction,
            toParentAction = toParentAction,
            child = reducer,
            scopeId = scopeId
        )
    )
}

/**
 * reified is needed for the runtime as? ChildState check, and the lambdas are noinline because
 * they are passed on to optional as values.
 */
inline fun <ParentState : Any, ParentAction, reified ChildState : ParentState, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.subType(
    noinline toChildAction: (ParentAction) -> ChildAction?,
    noinline toParentAction: (ChildAction) -> ParentAction,
    noinline keySelector: ((ChildState) -> Any?)? = null,
    noinline buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    // The safe cast yields null when the parent is another subtype, which OptionalAutoCancel
    // treats as removal if the old state was ChildState. toParentState ignores the old parent and
    // returns the new child state as the whole parent.
    optional(
        toChildState = { parentState -> parentState as? ChildState },
        toParentState = { _, childState -> childState },
        toChildAction = toChildAction,
        toParentAction = toParentAction,
        keySelector = keySelector,
        buildReducer = buildReducer
    )
}

fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.optional(
    toChildState: (ParentState) -> ChildState?,
    toParentState: (ParentState, ChildState) -> ParentState,
    toChildAction: (ParentAction) -> ChildAction?,
    toParentAction: (ChildAction) -> ParentAction,
    reducer: Reducer<ChildState, ChildAction>,
    keySelector: ((ChildState) -> Any?)? = null
) {
    val scopeId = UUID.randomUUID()
    autoCancel(OptionalAutoCancel(scopeId, toChildState, keySelector))

    startWith(
        OptionalReducer(
            toChildState = toChildState,
            toParentState = toParentState,
            toChildAction = toChildAction,
            toParentAction = toParentAction,
            child = reducer,
            scopeId = scopeId
        )
    )
}

inline fun <ParentState : Any, ParentAction, reified ChildState : ParentState, ChildAction : Any> ReducerBuilder<ParentState, ParentAction>.subType(
    noinline toChildAction: (ParentAction) -> ChildAction?,
    noinline toParentAction: (ChildAction) -> ParentAction,
    reducer: Reducer<ChildState, ChildAction>,
    noinline keySelector: ((ChildState) -> Any?)? = null
) {
    optional(
        toChildState = { parentState -> parentState as? ChildState },
        toParentState = { _, childState -> childState },
        toChildAction = toChildAction,
        toParentAction = toParentAction,
        reducer = reducer,
        keySelector = keySelector
    )
}
