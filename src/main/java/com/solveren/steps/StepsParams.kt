/*
 * Reads the steps feature's remote configuration from a JSON parameter and derives feature flags
 * from it. A missing config or field counts as off.
 */
package com.solveren.steps

import com.solveren.contracts.android.noom_configuration.StepsConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

// Rewards stay switched off in this build.
val isDevOrDebug: Boolean
    get() = false

val Parameters.stepsConfig: StepsConfigProto? by parameter(
    JsonParameterKey(name = "stepsConfig", payloadType = StepsConfigProto::class.java)
)

val Parameters.showSeeds: Boolean get() = stepsConfig?.stepsTracker?.showSeeds == true

val Parameters.trackerEnabled: Boolean
    get() = stepsConfig?.stepsTracker?.enabled == true

/**
 * The && short-circuits on isDevOrDebug, so the config is not read while that getter returns
 * false.
 */
val Parameters.rewardsEnabled: Boolean
    get() = isDevOrDebug && stepsConfig?.rewardsEnabled == true
