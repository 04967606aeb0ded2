/*
 * Action of the AllUserToolsAction family that carries one tool from the content state.
 */
package com.solveren.userTools.allTools

data class ToolItemClicked(
  val tool: AllUserToolsState.Content.Tool,
) : AllUserToolsAction
