/*
 * Actions for the video details screen. Load asks for a video by id. Loaded delivers the video and
 * its Player. The others report timeline progress, errors, stopping, and a navigation request
 * followed by its handled acknowledgement.
 */
package com.solveren.move.workoutvideo.details

import androidx.media3.common.Player
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.ui.WorkoutVideoId

sealed interface WorkoutVideoDetailsAction {
    data class Load(val videoId: WorkoutVideoId, val source: String?) : WorkoutVideoDetailsAction
    data class Loaded(val video: WorkoutVideo, val player: Player, val source: String?) : WorkoutVideoDetailsAction
    data class PlayTimelineUpdate(val timeline: PlayTimeline) : WorkoutVideoDetailsAction
    data class ErrorOccurred(val throwable: Throwable) : WorkoutVideoDetailsAction
    data object Stop : WorkoutVideoDetailsAction
    data class Navigate(val intent: NavigationIntent) : WorkoutVideoDetailsAction
    data object NavigationHandled : WorkoutVideoDetailsAction
}
