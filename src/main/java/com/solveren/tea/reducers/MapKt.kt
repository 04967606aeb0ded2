/*
 * Builder extensions that attach a keyed collection of child reducers to a parent builder. Both
 * overloads create one random scope id and pass it to a MapAutoCancel and to a MapReducer. The
 * reducer tags each key's effects with that id, so the auto-cancel can cancel them once that key
 * leaves the map. The two overloads differ only in whether the child reducer is built from a
 * lambda or supplied ready-made.
 */
package com.solveren.tea.reducers

import java.util.UUID

fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any, Key : Any> ReducerBuilder<ParentState, ParentAction>.map(
    toChildState: (ParentState) -> Map<Key, ChildState>,
    toParentState: (ParentState, Map<Key, ChildState>) -> ParentState,
    toChildAction: (ParentAction) -> Pair<Key, ChildAction>?,
    toParentAction: (Key, ChildAction) -> ParentAction,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit
) {
    val reducer = ReducerBuilder<ChildState, ChildAction>()
        .apply(buildReducer)
        .build()

    // A fresh id per call keeps two map registrations on the same builder from cancelling each
    // other's effects.
    val scopeId = UUID.randomUUID()
    autoCancel(MapAutoCancel(scopeId, toChildState))

    startWith(
        MapReducer(
            toChildStateMap = toChildState,
            toParentState = toParentState,
            mapParentAction = toChildAction,
            mapChildAction = toParentAction,
            childReducer = reducer,
            scopeId = scopeId
        )
    )
}

fun <ParentState, ParentAction, ChildState : Any, ChildAction : Any, Key : Any> ReducerBuilder<ParentState, ParentAction>.map(
    toChildState: (ParentState) -> Map<Key, ChildState>,
    toParentState: (ParentState, Map<Key, ChildState>) -> ParentState,
    toChildAction: (ParentAction) -> Pair<Key, ChildAction>?,
    toParentAction: (Key, ChildAction) -> ParentAction,
    reducer: Reducer<ChildState, ChildAction>
) {
    val scopeId = UUID.randomUUID()
    autoCancel(MapAutoCancel(scopeId, toChildState))

    startWith(
        MapReducer(
            toChildStateMap = toChildState,
            toParentState = toParentState,
            mapParentAction = toChildAction,
            mapChildAction = toParentAction,
            childReducer = reducer,
            scopeId = scopeId
        )
    )
}
