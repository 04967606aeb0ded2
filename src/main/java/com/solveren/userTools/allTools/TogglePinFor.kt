/*
 * Action naming, by ToolType alone, the one tool whose pin toggle is requested.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.ToolType

data class TogglePinFor(
    val toolType: ToolType
) : AllUserToolsAction
