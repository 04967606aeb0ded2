/*
 * Action carrying only the ToolType of the tool that the click concerns.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.ToolType

data class SoundsGoodClicked(val toolType: ToolType) : AllUserToolsAction
