/*
 * Inputs to the feedback reducer: opening, navigation requests and reported errors.
 */
package com.solveren.moodlogging.domain.feedback

sealed interface Event {
    object ScreenOpened : Event
    object NextScreenRequested : Event
    object InterventionRequested : Event
    data class ErrorOccurred(val error: Throwable) : Event
}
