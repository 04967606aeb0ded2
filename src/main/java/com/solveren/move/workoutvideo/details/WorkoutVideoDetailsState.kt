/*
 * Models the workout video details screen as either loading or content, where content holds the
 * video, its player and an optional play timeline. Both variants carry an optional navigation
 * intent and source, and setting the intent returns a copy of the same variant.
 */
package com.solveren.move.workoutvideo.details

import androidx.media3.common.Player
import com.solveren.fitnessworkouts.data.WorkoutVideo

sealed interface WorkoutVideoDetailsState {
    val navigationIntent: NavigationIntent?
    val source: String?

    data class Loading(
        override val navigationIntent: NavigationIntent? = null,
        override val source: String? = null,
    ) : WorkoutVideoDetailsState {
        override fun setNavigationIntent(intent: NavigationIntent?): Loading {
            return copy(navigationIntent = intent)
        }
    }

    data class Content(
        val video: WorkoutVideo,
        val player: Player,
        val playTimeline: PlayTimeline? = null,
        override val source: String?,
        override val navigationIntent: NavigationIntent? = null,
    ) : WorkoutVideoDetailsState {
        override fun setNavigationIntent(intent: NavigationIntent?): Content {
            return copy(navigationIntent = intent)
        }
    }

    /**
     * Each variant implements this with data-class copy, so only the intent changes; passing null
     * clears it.
     */
    fun setNavigationIntent(intent: NavigationIntent?): WorkoutVideoDetailsState
}
