/*
 * Defines the events a workout screen reacts to: opening, loading a URL with browse state, page
 * loads, raw JSON messages, and navigation requests and their completion.
 */
package com.solveren.exercise.video.fiton.domain.internal

import com.solveren.exercise.video.fiton.domain.BrowseState

internal sealed interface WorkoutAction {

    data object Open : WorkoutAction

    data class Loaded(
        val url: String,
        val browseState: BrowseState,
        val hasMuscleDefenseFeature: Boolean
    ) : WorkoutAction

    data class PageLoad(
        val url: String,
        val title: String?
    ) : WorkoutAction

    data class JsonMessage(
        val message: String
    ) : WorkoutAction

    data class Navigate(
        val url: String
    ) : WorkoutAction

    data object Navigated : WorkoutAction
}
