/*
 * Holds an immutable state listing activity definitions, a tooltip flag and an optional navigation
 * intent; each reduce returns a new state rather than mutating this one.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

data class AllTools(
    override val previous: State?,
    val tools: List<ActivityDefinition>,
    val showTooltip: Boolean = false,
    override val intent: StateWithNavigation.Intent? = null
) : StateWithNavigation {
    sealed interface Event : State.Event {
        data class ShowTooltip(val shouldShow: Boolean) : Event
        object DismissTooltip : Event
        data class OpenTool(val tool: ActivityDefinition) : Event
    }

    /**
     * Replaces only the intent, keeping the tools and the tooltip flag.
     */
    override fun reduce(intent: StateWithNavigation.Intent?): State =
        copy(intent = intent)

    /**
     * OpenTool moves to OpeningTool with this state as previous and AllTools as the source.
     */
    fun reduce(event: Event): State = when (event) {
        is Event.OpenTool -> OpeningTool(this, event.tool, CoursepackSource.AllTools)
        is Event.ShowTooltip -> copy(showTooltip = event.shouldShow)
        Event.DismissTooltip -> copy(showTooltip = false)
    }
}
