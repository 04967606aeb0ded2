/*
 * Runs closeAnnotationFeedback on ioDispatcher with the given state and returns the Event it
 * produces.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.withContext

internal suspend fun WeightGraphFeedbacks.closeAnnotationFeedbackInBackground(state: State): Event =
    withContext(ioDispatcher) {
        closeAnnotationFeedback(
            state = state,
        )
    }
