/*
 * Bundles the graph's goal data point, an estimate flag and an optional info message.
 */
package com.solveren.weightgraph

data class WeightGraphGoal(
    val goalPoint: WeightDataPoint,
    val canEstimateGoalAchieveDate: Boolean,
    val info: GoalInfoMessage?,
)
