/*
 * Maps each Feedback to the integer code stored in preferences.
 */
@file:JvmName("ToolActivityFeedbackRepoImplKt")

package com.solveren.activities.domain.repo

internal fun getPreferencesId(feedback: Feedback): Int = when (feedback) {
    Feedback.Like -> 0
    Feedback.Dislike -> 1
}
