/*
 * Holds file-private logging settings and a check that tells whether any requested scope is not
 * yet initialized.
 */
@file:JvmName("ParametersManagerKt")

package com.solveren.parameters

import com.solveren.parameters.providers.InitializationState
import com.solveren.util.collections.filterKeysIn

private const val DEBUG_WAIT_VERBOSE_LOGGING = false
private val TAG = "Parameters"

/**
 * True when any state left after filterKeysIn(keys) differs from INITIALISED, so every
 * non-INITIALISED state counts; if nothing is left, any returns false.
 */
internal fun Map<ParameterScope, InitializationState>.containsUninitialized(keys: Iterable<ParameterScope>) =
  filterKeysIn(keys).values.any { it != InitializationState.INITIALISED }
