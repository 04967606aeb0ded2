/*
 * Reads the adaptive food logging flag from a Parameters instance.
 */
package com.solveren.food

import com.solveren.parameters.Parameters

fun Parameters.isAdaptiveFoodLoggingEnabled(): Boolean = this[FoodParameters.adaptiveFoodLogging]
