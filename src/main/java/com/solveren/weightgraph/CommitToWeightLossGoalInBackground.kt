/*
 * Runs commitToWeightLossGoal on ioDispatcher and returns the Event it produces.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.withContext

internal suspend fun WeightGraphFeedbacks.commitToWeightLossGoalInBackground(): Event =
    withContext(ioDispatcher) {
        commitToWeightLossGoal()
    }
