/*
 * A state counts as achieved only when progress and achievable target both exist.
 */
package com.solveren.goal

fun <Metric : Any, GoalType : Goal<Metric>> GoalState<Metric, GoalType>.isAchieved() =
    progress != null && achievableTarget != null && goal.isAchieved(progress, achievableTarget)
