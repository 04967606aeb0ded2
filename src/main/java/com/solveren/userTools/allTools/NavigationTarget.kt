/*
 * Closed set of destinations: either close the screen or open one tool, identified by its
 * ToolType.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.ToolType

sealed interface NavigationTarget {
    object CloseScreen : NavigationTarget

    data class OpenTool(val toolType: ToolType) : NavigationTarget
}
