/*
 * Carries navigation requests: close, play a video with its details, or open a URL string.
 */
package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.WorkoutVideoId
import kotlin.time.Duration

/**
 * Not sealed, so a when over it needs an else branch.
 */
interface NavigationIntent {
    data object Close : NavigationIntent

    data class PlayVideo(
        val videoId: WorkoutVideoId,
        val title: String,
        val duration: Duration,
        val level: WorkoutDifficulty,
    ) : NavigationIntent

    data class WebLink(val url: String) : NavigationIntent
}
