package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

/** State with navigation capabilities */
sealed interface StateWithNavigation: State {
   /**
    * Pending navigation request; null means nothing is waiting to be handled.
    */
   val intent: Intent?
   /**
    * Allow navigation from this state
    */
   sealed interface Intent {
      /**
       * Opens more info section as flow
       */
      data class OpenMoreInfo(
         val tool: ActivityDefinition,
         val source: CoursepackSource,
         val category: CoursepackCategory? = null,
         val isFromTooltip: Boolean = false
      ) : Intent
      /**
       * Opens tool as flow
       */
      data class OpenTool(
         val tool: ActivityDefinition,
         val source: CoursepackSource
      ) : Intent
   }

   /**
    * Events for navigation aspect of state machine
    */
   sealed interface NavigationEvent : State.Event {
      data class Navigate(val intent: Intent) : NavigationEvent
      object NavigationHandled : NavigationEvent
   }

   /**
    * Receives null after NavigationHandled, clearing the pending intent.
    */
   fun reduce(intent: Intent?): State
}
