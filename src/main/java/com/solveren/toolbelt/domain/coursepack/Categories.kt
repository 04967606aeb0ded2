/*
 * Models a coursepack categories screen as an immutable state that moves forward only through
 * reduce. Events that change lists or flags return a copy of this state. Navigation events build a
 * new screen state that holds this one as its previous, so this state can be restored later.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.legacyToolbeltDefinitions

/**
 * A null unfavoriteTool means no unfavorite request is pending.
 */
data class Categories(
  override val previous: State?,
  val favoriteTools: List<ActivityDefinition>,
  val categories: List<CoursepackCategory>,
  val isEditModeEnabled: Boolean = false,
  val unfavoriteTool: ActivityDefinition? = null,
  val showTooltip: Boolean = false
) : State {

  sealed interface Event : State.Event {
    data class FavoritesUpdated(val favoriteTools: List<ActivityDefinition>) : Event
    data class OpenTool(val tool: ActivityDefinition, val source: CoursepackSource) : Event
    data class OpenCategory(val category: CoursepackCategory) : Event
    object OpenAllTools : Event

    data class ToggleEditMode(val enableEditMode: Boolean) : Event
    data class UnfavoriteTool(val id: ActivityDefinition) : Event
    object UnfavoriteToolHandled : Event

    data class ShowTooltip(val shouldShow: Boolean) : Event
    /**
     * reduce ignores the carried tool and only sets showTooltip to false.
     */
    data class DismissTooltip(val tool: ActivityDefinition) : Event
  }

  internal fun reduce(event: Event): State {
    // The when is exhaustive over the sealed Event, so each new event needs a branch here.
    return when (event) {
      is Event.UnfavoriteTool -> this.copy(
        unfavoriteTool = event.id,
      )
      // Clears the tool set by UnfavoriteTool, which stays pending until this event arrives.
      Event.UnfavoriteToolHandled -> this.copy(
        unfavoriteTool = null,
      )
      is Event.ToggleEditMode -> this.copy(
        isEditModeEnabled = event.enableEditMode
      )
      // AllTools gets the full legacy definition list, not the favorites or categories held here.
      Event.OpenAllTools ->
        AllTools(this, legacyToolbeltDefinitions())
      is Event.OpenCategory -> CategoryDetails(this, event.category)
      is Event.OpenTool -> OpeningTool(this, event.tool, event.source)
      is Event.FavoritesUpdated -> this.copy(
        favoriteTools = event.favoriteTools
      )
      is Event.ShowTooltip -> this.copy(showTooltip = event.shouldShow)
      is Event.DismissTooltip -> this.copy(showTooltip = false)
    }
  }
}
