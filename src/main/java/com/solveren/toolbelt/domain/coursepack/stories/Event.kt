/*
 * Inputs to the story reducer: a close request, a reported error and completion.
 */
package com.solveren.toolbelt.domain.coursepack.stories

sealed interface Event {
    object Close : Event
    data class ErrorOccurred(val error: Throwable) : Event

    object Finish : Event
}
