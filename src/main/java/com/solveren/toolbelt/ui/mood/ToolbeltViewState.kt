/*
 * Defines the screen's view states and converts domain state into them. The Content view state
 * keeps favorites in their given order, sorts tools by the order extension, and turns showConfetti
 * on while the toolbelt has not been seen.
 */
package com.solveren.toolbelt.ui.mood

import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.legacyActivityMapper

public sealed interface ToolbeltViewState {
  public object Loading : ToolbeltViewState

  public data class Content(
    public val favoriteTools: List<ToolbeltState.ToolbeltTool>,
    public val tools: List<ToolbeltState.ToolbeltTool>,
    public val showConfetti: Boolean,
  ) : ToolbeltViewState
}

// Display position of each legacy activity type in the toolbelt
val ActivityDefinition.order: Int
    get() = id.value.legacyActivityMapper(
        { 2 },
        { 3 },
        { 4 },
        { 5 },
        { 6 },
        { 7 },
        { 8 },
        { throw IllegalStateException("Unsupported tool") },
        { 9 },
        { 10 },
        { 11 },
        { 12 },
        { 13 },
        { 14 },
        { 15 },
        { throw IllegalStateException("Unsupported tool") },
        { 1 },
        { 0 },
        { throw IllegalStateException("Unsupported tool") },
        { throw IllegalStateException("Unsupported tool") },
        { throw IllegalStateException("Unsupported tool") },
        { throw IllegalStateException("Unsupported tool") }
    )

/**
 * Loading maps to Loading. sortedBy is stable, so tools with equal order keep their relative
 * positions; for example, tools with orders 3, 0 and 1 come out as 0, 1, 3. A tool whose
 * definition falls on a throwing branch of order makes this conversion throw
 * IllegalStateException.
 */
fun ToolbeltState.toViewState() =
    when (this) {
        is ToolbeltState.Content -> ToolbeltViewState.Content(
            favoriteTools,
            tools.sortedBy { it.tool.order },
            !toolbeltSeen
        )
        is ToolbeltState.Loading -> ToolbeltViewState.Loading
    }
