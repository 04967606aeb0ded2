/*
 * Action of the AllUserToolsAction family that carries the ToolType whose soft block was skipped.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.ToolType

data class ToolSoftBlockSkipped(
  val toolType: ToolType,
) : AllUserToolsAction
