/*
 * Merges several initialization states into one: the result is INITIALISED only if every element
 * is INITIALISED, which includes an empty iterable.
 */
@file:JvmName("ParametersProviderKt")

package com.solveren.parameters.providers

private const val TAG = "ParametersProvider"

public fun Iterable<InitializationState>.mergeStates(): InitializationState =
    if (all { it == InitializationState.INITIALISED }) {
        InitializationState.INITIALISED
    } else {
        InitializationState.NOT_INITIALISED
    }
