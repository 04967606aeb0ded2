/*
 * Entry point that applies the block to a fresh TransitionReducerBuilder and returns the reducer
 * it builds.
 */
@file:JvmName("TransitionReducerKt")

package com.solveren.tea.reducers

@ExperimentalTransitionReducerApi
public fun <State, Action> transitionReducer(
  block: TransitionReducerBuilder<State, Action>.() -> Unit
): Reducer<State, Action> = TransitionReducerBuilder<State, Action>().apply(block).build()
