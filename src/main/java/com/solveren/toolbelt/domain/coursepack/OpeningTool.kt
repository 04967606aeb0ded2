/*
 * State for a tool being opened from a coursepack source, with an optional pending navigation
 * intent.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

internal data class OpeningTool(
  override val previous: State?,
  val tool: ActivityDefinition,
  val source: CoursepackSource,
  override val intent: StateWithNavigation.Intent? = null
) : StateWithNavigation {

  /**
   * Returns a copy holding only the new intent, so a null intent clears it.
   */
  override fun reduce(intent: StateWithNavigation.Intent?): State {
    return copy(intent = intent)
  }

  /**
   * The onboarding state inherits this state's previous rather than this state, so OpeningTool
   * drops out of the back chain. The event's tool is ignored in favour of the stored one.
   */
  internal fun reduce(event: Event): State {
    return when (event) {
      is Event.OpenToolOnboarding -> ToolOnboarding(
        previous = previous,
        tool = tool,
        source = source
      )
    }
  }

  sealed interface Event : State.Event {
    data class OpenToolOnboarding(
      val tool: ActivityDefinition
    ) : Event
  }
}
