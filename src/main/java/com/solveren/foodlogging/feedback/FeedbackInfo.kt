/*
 * Groups a rating, the chosen feedback options and free-text input into one value.
 */
package com.solveren.foodlogging.feedback

data class FeedbackInfo(
    val rating: Int,
    val feedbackOptions: List<FeedbackOptions>,
    val feedbackInput: String
)
