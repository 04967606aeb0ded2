/*
 * Actions on the completed screen: give, load or receive feedback, skip, or move on to mood
 * logging.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.repo.Feedback

sealed interface CompletedActions {

    data class GiveFeedback(val feedback: Feedback) : CompletedActions

    object Skip : CompletedActions

    /**
     * Unlike GiveFeedback, this feedback may be null.
     */
    data class FeedbackUpdated(val feedback: Feedback?) : CompletedActions

    object LoadFeedback : CompletedActions

    object GoToLogMood : CompletedActions

    companion object
}
