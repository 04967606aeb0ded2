/*
 * UI-side actions, each of which the view model translates one-to-one into an internal workout
 * action before it reaches the store.
 */
package com.solveren.exercise.video.fiton.domain

sealed interface WorkoutUiAction {
    data object Open : WorkoutUiAction
    data object Navigated : WorkoutUiAction

    data class PageLoad(
        val url: String,
        val title: String?,
    ) : WorkoutUiAction

    data class Navigate(
        val url: String,
    ) : WorkoutUiAction

    data class JsonMessage(
        val message: String,
    ) : WorkoutUiAction
}
