/*
 * Declares the Boolean parameter key for Iterable, defaulting to false.
 */
package com.solveren.iterable

import com.solveren.parameters.BooleanParameterKey

val isIterableEnabled = BooleanParameterKey("isIterableEnabled", false)
