/*
 * Declares the toolbelt analytics contract: opening and closing report the unlocked and favorite
 * tool id lists, and selection reports the chosen tool with its section.
 */
package com.solveren.toolbelt.domain

import com.solveren.toolbelt.domain.reducer.state.ToolbeltSection
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.usertasks.activity.ActivityDefinition

interface ToolbeltAnalytics {
    fun trackToolbeltOpened(unlockedToolIds: List<ActivityDefinition.Id>, favoriteToolIds: List<ActivityDefinition.Id>)
    fun trackToolbeltClosed(unlockedToolIds: List<ActivityDefinition.Id>, favoriteToolIds: List<ActivityDefinition.Id>)
    fun trackToolSelected(tool: ToolbeltState.ToolbeltTool, section: ToolbeltSection)
}
