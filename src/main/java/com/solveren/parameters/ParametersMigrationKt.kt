/*
 * Compares a value supplied by the caller against the one this library reads with the cache
 * bypassed, and logs a debug message when they differ. Both overloads read fresh values and share
 * one comparison, which only logs and never changes what the caller uses.
 */
@file:JvmName("ParametersMigrationKt")

package com.solveren.parameters

import com.solveren.logger.NoomLogger

/**
 * The default-key get returns a non-null value, so a null experimentValue always logs a mismatch
 * unless the name is excluded.
 */
fun <T : Any> Parameters.shadowParameters(parameterKey: ParameterWithDefaultKey<T>, experimentValue: T?) {
    val parameterValue = get(parameterKey, cacheAllowed = false)
    checkParameters(parameterKey.name, experimentValue, parameterValue)
}

/**
 * Both sides may be null here, and two nulls compare equal, so nothing is logged.
 */
fun <T : Any> Parameters.shadowParameters(parameterKey: ParameterKey<T>, experimentValue: T?) {
    val parameterValue = get(parameterKey, cacheAllowed = false)
    checkParameters(parameterKey.name, experimentValue, parameterValue)
}

private fun <T: Any> checkParameters(parameterName: String, experimentValue: T?, parameterValue: T?) {
    // calorieWeightLossZoneAndroid is excluded from the comparison
    if (experimentValue != parameterValue && parameterName != "calorieWeightLossZoneAndroid") {
        NoomLogger.d(
        message = """
      Parameters library returns inconsistent value for $parameterName :
      ExperimentRepo value = $experimentValue
      Parameters value = $parameterValue
      """.trimIndent()
        )
    }
}
