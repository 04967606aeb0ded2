/*
 * Adjusts a step goal from the previous target and the steps actually taken, and never returns
 * less than minimumSteps.
 */
package com.solveren.steps.data

import kotlin.math.max

/**
 * Configuration for calculating step goals based on previous performance
 */
data class StepsGoalCalculationConfig(
    val defaultSteps: Int = DEFAULT_STEP_GOAL,
    val minimumSteps: Int = MINIMUM_STEP_GOAL
) {
    private fun goalGreatlyExceeded(
        previousGoalAchieved: Int,
        previousGoalTarget: Int
    ): Boolean =
        previousGoalAchieved >= previousGoalTarget + GOAL_EXCEEDED_AMOUNT

    private fun goalMet(
        previousGoalAchieved: Int,
        previousGoalTarget: Int
    ): Boolean =
        previousGoalAchieved >= previousGoalTarget

    /**
     * The greatly-exceeded check must come first, because such a result also passes goalMet. For
     * target 2000: achieved 2600 gives 2300, 2100 gives 2150, and 1800 gives 1700. For target 600
     * with a miss, max(500, 300) gives 500.
     */
    fun calculateSmartStepGoal(previousTarget: Int, previousAchieved: Int) =
        max(
            minimumSteps,
            when {
                goalGreatlyExceeded(previousAchieved, previousTarget) ->
                    previousTarget + LARGE_GOAL_CHANGE
                goalMet(previousAchieved, previousTarget) ->
                    previousTarget + SMALL_GOAL_CHANGE
                else ->
                    previousTarget - LARGE_GOAL_CHANGE
            }
        )
}
