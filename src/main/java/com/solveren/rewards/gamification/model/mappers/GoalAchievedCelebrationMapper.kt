/*
 * Maps goal-achieved celebration fragments to the domain GoalAchieved model and drops celebrations
 * whose goal type is missing or unrecognised.
 */
package com.solveren.rewards.gamification.model.mappers

import com.solveren.contracts.graphql.android.schema.type.GoalAchievedType
import com.solveren.rewards.fragment.GoalAchievedCelebration
import com.solveren.rewards.gamification.model.celebrations.GoalAchieved

internal fun GoalAchievedCelebration.toDomain(): GoalAchieved? {
    // A null or UNKNOWN__ type means no celebration, while metrics stay optional.
    val goalType = type?.toDomain() ?: return null

    return GoalAchieved(
        type = goalType,
        metrics = metrics?.toDomain(),
    )
}

/**
 * GREEN_CALORIE is the only supported goal type.
 */
private fun GoalAchievedType.toDomain(): GoalAchieved.GoalType? = when (this) {
    GoalAchievedType.GREEN_CALORIE -> GoalAchieved.GoalType.GreenCalorie
    GoalAchievedType.UNKNOWN__ -> null
}

private fun GoalAchievedCelebration.Metrics.toDomain(): GoalAchieved.Metrics? {
    // Comparison metrics are the only metrics form mapped; without them the result is null.
    comparisonMetrics?.let {
        GoalAchieved.Metrics.ComparisonMetrics(
            currentValue = it.currentValue,
            targetValue = it.targetValue,
        )
    }?.let { return it }

    return null
}
