/*
 * Reports the goal change to analytics and returns ChangeGoalProcessed, or ErrorOccurred wrapping
 * any thrown error.
 */
package com.solveren.weightgraph

internal suspend fun WeightGraphFeedbacks.changeWeightLossGoal(): Event =
    try {
        analytics.onChangeWeightLossGoal()
        Event.ChangeGoalProcessed
    } catch (e: Throwable) {
        Event.ErrorOccurred(e)
    }
