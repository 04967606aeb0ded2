/*
 * Action carrying the full tool state, not just its ToolType, for a tool treated as blocked.
 */
package com.solveren.userTools.allTools

data class ShowInterstitialForBlockedTool(val tool: AllUserToolsState.Content.Tool) :
    AllUserToolsAction
