/*
 * Pairs a feedback message with the type it is shown as.
 */
package com.solveren.weightgraph.feedback

data class WeighInFeedbackData(
    val message: FeedbackMessage,
    val feedbackType: FeedbackType,
)
