/*
 * Three screen states: loading, content showing a mood tier, and finishing toward a navigation
 * target.
 */
package com.solveren.moodlogging.ui.feedback

import com.solveren.moodlogging.domain.feedback.NavigationTarget

sealed interface MoodFeedbackViewState {

    object Loading : MoodFeedbackViewState

    data class Content(
        val moodTier: MoodTier
    ) : MoodFeedbackViewState

    data class Finishing(
        val target: NavigationTarget
    ) : MoodFeedbackViewState

}
