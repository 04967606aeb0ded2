/*
 * Computes the next flow state; state-specific events are forwarded only when the current state
 * has the matching type, otherwise the result is null.
 */
package com.solveren.activities.domain.setup

fun State.reduce(event: State.Event): State {
  return reduceOrNull(event)
    ?: error("No transition defined for $this and $event")
}

internal fun State.reduceOrNull(event: State.Event): State? {
  return when (event) {
    is State.Event.Created -> this
    is State.Event.BackPressed -> previous ?: Finishing(this)
    is State.Event.ErrorOccurred -> UiError.Generic(event.throwable, this)

    is Loading.Event -> (this as? Loading)?.reduceOrNull(event)
    is SelectingChoice.Event -> (this as? SelectingChoice)?.reduceOrNull(event)
    is Scheduling.Event -> (this as? Scheduling)?.reduceOrNull(event)
    is Confirmed.Event -> (this as? Confirmed)?.reduceOrNull(event)
    is Saving.Event -> (this as? Saving)?.reduceOrNull(event)
  }
}
