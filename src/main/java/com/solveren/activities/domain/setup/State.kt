/*
 * States each optionally link to a previous state; three events cover creation, a back press and
 * an error.
 */
package com.solveren.activities.domain.setup

sealed interface State {
    val previous: State?

    sealed interface Event {

        data object Created : Event

        data class BackPressed(val unit: Unit = Unit) : Event

        data class ErrorOccurred(val throwable: Throwable) : Event
    }
}
