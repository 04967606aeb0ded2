/*
 * Declares the parameter keys for the sustainability phase flags and a blocking wrapper around
 * hasUnlockedSustainabilityPhase. JvmMultifileClass merges these declarations with others that
 * share the JVM name SustainabilityPhaseRepoKt.
 */
@file:JvmName("SustainabilityPhaseRepoKt")
@file:JvmMultifileClass

package com.solveren.sustainabilityphase

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import kotlinx.coroutines.runBlocking

val SustainabilityPhaseFeatureFlag = BooleanParameterKey(
    name = "sustainabilityPhaseFeaturesEnabled"
)


val SustainabilityPhaseHoldbackFeatureFlag = FeatureParameterKey(name = "sustainabilityModeDisabled")

@Deprecated(
    "Use suspending version",
    replaceWith = ReplaceWith ("hasUnlockedSustainabilityPhase()")
)
/**
 * runBlocking holds the calling thread until the suspend call returns.
 */
fun SustainabilityPhaseRepo.hasUnlockedSustainabilityPhaseBlocking() =
    runBlocking {
        hasUnlockedSustainabilityPhase()
    }
