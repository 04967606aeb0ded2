/*
 * Converts domain feedback state into view state and buckets numeric mood levels into tiers.
 */
package com.solveren.moodlogging.ui.feedback

import com.solveren.moodlogging.domain.feedback.State
import com.solveren.usertasks.MoodLevel

/**
 * Levels 80–100 map to High and 60–79 to Neutral. Anything else is Low, including values above 100
 * and negative values: 85 gives High, 101 gives Low.
 */
internal fun MoodLevel.toMoodTier() : MoodTier {
    return when (level) {
        in 80 until 101 -> MoodTier.High
        in 60 until 80 -> MoodTier.Neutral
        else -> MoodTier.Low
    }
}

/**
 * Opening and Content both yield Content, so this function never produces Loading.
 */
internal fun State.toViewState() : MoodFeedbackViewState {
    return when (this) {
        is State.Opening -> MoodFeedbackViewState.Content(moodLevel.toMoodTier())
        is State.Content -> MoodFeedbackViewState.Content(moodLevel.toMoodTier())
        is State.Finishing -> MoodFeedbackViewState.Finishing(target)
    }
}
