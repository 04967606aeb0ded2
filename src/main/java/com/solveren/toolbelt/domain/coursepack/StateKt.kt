/*
 * Advances the state machine by one event: each event is routed to the reducer of the matching
 * state type, and a type mismatch yields null, which reduce turns into an IllegalStateException.
 */
package com.solveren.toolbelt.domain.coursepack

fun reduce(state: State, event: State.Event): State {
   return checkNotNull(state.reduceOrNull(event)) { "No transition defined for $state and $event" }
}

private fun State.reduceOrNull(event: State.Event): State? {
   return when (event) {
      is State.Event.ErrorOccurred -> this
      // With no previous state, pressing back wraps the current state in Finishing.
      State.Event.BackPressed -> previous ?: Finishing(this)
      is StateWithNavigation.NavigationEvent.Navigate -> (this as? StateWithNavigation)?.reduce(intent = event.intent)
      // Marks navigation handled by reducing with a null intent.
      StateWithNavigation.NavigationEvent.NavigationHandled -> (this as? StateWithNavigation)?.reduce(null)
      is State.Event.SwitchState -> event.state
      is Loading.Event -> (this as? Loading)?.reduce(event)
      is AllTools.Event -> (this as? AllTools)?.reduce(event)
      is Categories.Event -> (this as? Categories)?.reduce(event)
      is CategoryDetails.Event -> (this as? CategoryDetails)?.reduce(event)
      is OpeningTool.Event -> (this as? OpeningTool)?.reduce(event)
   }
}
