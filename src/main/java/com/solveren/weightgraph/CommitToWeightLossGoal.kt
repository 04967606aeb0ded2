/*
 * Reports commitment to the goal to analytics and returns CommitToGoalProcessed, or ErrorOccurred
 * wrapping any thrown error.
 */
package com.solveren.weightgraph

internal suspend fun WeightGraphFeedbacks.commitToWeightLossGoal(): Event =
    try {
        analytics.onCommitToWeightLossGoal()
        Event.CommitToGoalProcessed
    } catch (e: Throwable) {
        Event.ErrorOccurred(e)
    }
