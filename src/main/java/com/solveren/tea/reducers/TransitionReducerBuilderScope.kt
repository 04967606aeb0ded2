package com.solveren.tea.reducers

/**
 * DSL marker of [TransitionReducerBuilder]: inside a nested builder block, the outer builder's
 * members are not reachable without an explicit receiver.
 */
@DslMarker
annotation class TransitionReducerBuilderScope
