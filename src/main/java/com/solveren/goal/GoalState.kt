/*
 * Pairs a goal with nullable progress, a nullable achievable target and an active flag.
 */
package com.solveren.goal

data class GoalState<Metric, GoalType : Goal<Metric>>(
    val goal: GoalType,
    val progress: Metric?,
    val achievableTarget: Metric?,
    val isActive: Boolean
)
