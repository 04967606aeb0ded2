/*
 * A pure reducer: Close and Finish set their target state whatever the current state is, and
 * ErrorOccurred keeps the state as it is.
 */
package com.solveren.toolbelt.domain.coursepack.stories

fun reduce(state: State, event: Event): State =
    state.reduceOrNull(event) ?: error("No transition defined for $state and $event")

private fun State.reduceOrNull(event: Event): State? = when (event) {
    Event.Close -> State.Closing
    Event.Finish -> State.Finishing
    is Event.ErrorOccurred -> this
}
