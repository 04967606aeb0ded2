/*
 * Action carrying a single ToolType; as a data class, two instances with equal types are equal.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.ToolType

data class ToggleNoomcoinPinFor(
    val toolType: ToolType
) : AllUserToolsAction
