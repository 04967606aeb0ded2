/*
 * Inputs for the states in State: load results, errors, favorite-toggle outcomes, and requests for
 * onboarding, toggling or closing.
 */
package com.solveren.toolbelt.domain.coursepack.moreinfo

sealed interface Event {
    data class Loaded(val content: State.Content) : Event
    data class ErrorOccurred(val error: Throwable) : Event
    object ShowToolOnboarding : Event
    object ToggleFavorite : Event
    data class FavoriteToggled(val isFavorite: Boolean) : Event
    object Close : Event
}
