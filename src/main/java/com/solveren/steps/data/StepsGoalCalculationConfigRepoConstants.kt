@file:JvmName("StepsGoalCalculationConfigRepoKt")

package com.solveren.steps.data

import com.solveren.contracts.android.noom_configuration.StepsGoalCalculationConfigProto
import com.solveren.parameters.JsonParameterKey

/**
 * Fallback whenever no config parameter supplies defaultSteps.
 */
const val DEFAULT_STEP_GOAL = 2000

// Constants for calculating step goals based on previous performance
internal const val MINIMUM_STEP_GOAL = 500 // The lowest acceptable step goal
internal const val GOAL_EXCEEDED_AMOUNT = 500 // Steps above goal to consider it "greatly exceeded"
internal const val LARGE_GOAL_CHANGE = 300    // Large number of steps to add/subtract from goals
internal const val SMALL_GOAL_CHANGE = 150    // Small number of steps to add to goals

/**
 * Java callers see these top-level members under the StepsGoalCalculationConfigRepoKt class name
 * set above.
 */
val stepsGoalConfigParameterKey = JsonParameterKey(
    name = "stepsGoalCalculationConfig",
    payloadType = StepsGoalCalculationConfigProto::class.java,
)
