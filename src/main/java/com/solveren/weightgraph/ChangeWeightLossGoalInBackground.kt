/*
 * Runs changeWeightLossGoal on ioDispatcher, so the analytics call leaves the caller's thread.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.withContext

internal suspend fun WeightGraphFeedbacks.changeWeightLossGoalInBackground(): Event =
    withContext(ioDispatcher) {
        changeWeightLossGoal()
    }
