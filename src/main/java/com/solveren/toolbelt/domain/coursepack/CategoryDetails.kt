/*
 * Holds the screen state for one coursepack category and maps each event to the next state:
 * opening a tool leaves for an OpeningTool state with ProblemSpace as its source, while the other
 * events return an updated copy.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

data class CategoryDetails(
  override val previous: State?,
  val category: CoursepackCategory,
  val showTooltip: Boolean = false,
  override val intent: StateWithNavigation.Intent? = null,
) : StateWithNavigation {

  sealed interface Event : State.Event {
    data class OpenTool(val tool: ActivityDefinition) : Event
    data class ShowTooltip(val shouldShow: Boolean) : Event
    object DismissTooltip : Event
  }

  fun reduce(event: Event): State =
    when (event) {
      is Event.OpenTool -> OpeningTool(this, event.tool, CoursepackSource.ProblemSpace)
      is Event.ShowTooltip -> copy(showTooltip = event.shouldShow)
      // DismissTooltip always clears the flag, whereas ShowTooltip can set it either way.
      Event.DismissTooltip -> copy(showTooltip = false)
    }

  override fun reduce(intent: StateWithNavigation.Intent?): State = copy(intent = intent)
}
