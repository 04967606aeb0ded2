/*
 * Lists the toolbelt actions: a load trigger, its result or error, favorite toggling, and tool
 * clicks that may produce a NavigationIntent, then navigation requests and their acknowledgement.
 */
package com.solveren.toolbelt.domain.reducer.state

import com.solveren.usertasks.activity.ActivityDefinition

sealed interface ToolbeltAction {
    data object Initialize : ToolbeltAction
    data class Loaded(
        val favoriteTools: List<ToolbeltState.ToolbeltTool>,
        val tools: List<ToolbeltState.ToolbeltTool>,
        val toolbeltSeen: Boolean,
    ) : ToolbeltAction
    data class ErrorOccurred(val error: Throwable) : ToolbeltAction
    data class ToggleFavorite(val tool: ActivityDefinition.Id) : ToolbeltAction
    /**
     * Records the ToolbeltSection so identical tools clicked in Favorites and AllTools stay
     * distinguishable.
     */
    data class ToolClicked(val tool: ToolbeltState.ToolbeltTool, val section: ToolbeltSection) : ToolbeltAction
    data class ToolClickHandled(val navigationIntent: NavigationIntent?) : ToolbeltAction
    object NavigationHandled : ToolbeltAction
    data class Navigate(val intent: NavigationIntent) : ToolbeltAction
}
