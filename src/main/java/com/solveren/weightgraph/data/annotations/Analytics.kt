/*
 * Analytics hooks for the weight graph, goal, sharing and weigh-in annotation flows; the share
 * callbacks are plain functions while the rest suspend, so only those need a coroutine scope.
 */
package com.solveren.weightgraph.data.annotations

import com.solveren.usertasks.WeighInAnnotation

interface Analytics {
    suspend fun onChangeWeightLossGoal()

    suspend fun onCommitToWeightLossGoal()

    suspend fun onWeightGraphIntroDisplayed(
        openedThroughCard: Boolean,
        importantDateAfterGoalDate: Boolean,
        hasSpecialEvent: Boolean
    )

    /**
     * channel may be null; completed reports whether the share finished.
     */
    fun onWeightLogShareComplete(
        channel: String?,
        completed: Boolean
    )

    fun onWeightGraphShareStarted()

    fun onAnnotationShareComplete(
        channel: String?,
        completed: Boolean
    )

    suspend fun onAnnotationStarted()

    suspend fun onAnnotationFinished(weighInAnnotation: WeighInAnnotation)

    suspend fun onWeighInFeedbackDisplayed(
        message: String,
        type: String
    )
}
