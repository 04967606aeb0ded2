/*
 * Declares the feature parameter key gating the day 1 fork.
 */
package com.solveren.home.day1fork

import com.solveren.parameters.FeatureParameterKey

/**
 * Renaming avoids a JVM getter clash with the function below.
 */
@get:JvmName("nextLevelDay1And2ParameterKeyValue")
internal val NextLevelDay1And2ParameterKey = FeatureParameterKey("NextLevelDay1And2Android")

fun getNextLevelDay1And2ParameterKey(): FeatureParameterKey = NextLevelDay1And2ParameterKey
