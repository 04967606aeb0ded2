/*
 * Adds a scoped child reducer to a parent builder, either built inline from a nested builder or
 * passed in ready-made. Both overloads generate one random scopeId and share it between the
 * ScopedReducer and, when a keySelector is given, a ScopedAutoCancel.
 */
package com.solveren.tea.reducers

import java.util.UUID

fun <ParentState, ParentAction, ChildState, ChildAction> ReducerBuilder<ParentState, ParentAction>.scope(
    toChildState: (ParentState) -> ChildState,
    toParentState: (ParentState, ChildState) -> ParentState,
    toChildAction: (ParentAction) -> ChildAction?,
    toParentAction: (ChildAction) -> ParentAction,
    keySelector: ((ChildState) -> Any?)? = null,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    val childBuilder = ReducerBuilder<ChildState, ChildAction>()
    childBuilder.apply(buildReducer)
    val reducer = childBuilder.build()
    val scopeId = UUID.randomUUID()
    if (keySelector != null) {
        autoCancel(ScopedAutoCancel(scopeId, toChildState, keySelector))
    }
    // startWith places the scope ahead of reducers already added, so the child reduces before
    // them. A later scope call runs before an earlier one: append(A), scope S1, then scope S2
    // gives Sequence(S2, Sequence(S1, A)).
    startWith(ScopedReducer(toChildState, toParentState, toChildAction, toParentAction, reducer, scopeId))
}

fun <ParentState, ParentAction, ChildState, ChildAction> ReducerBuilder<ParentState, ParentAction>.scope(
    toChildState: (ParentState) -> ChildState,
    toParentState: (ParentState, ChildState) -> ParentState,
    toChildAction: (ParentAction) -> ChildAction?,
    toParentAction: (ChildAction) -> ParentAction,
    reducer: Reducer<ChildState, ChildAction>,
    keySelector: ((ChildState) -> Any?)? = null
) {
    val scopeId = UUID.randomUUID()
    if (keySelector != null) {
        autoCancel(ScopedAutoCancel(scopeId, toChildState, keySelector))
    }
    startWith(ScopedReducer(toChildState, toParentState, toChildAction, toParentAction, reducer, scopeId))
}
