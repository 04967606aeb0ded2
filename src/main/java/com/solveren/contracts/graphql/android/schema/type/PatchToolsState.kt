/*
 * Input value that carries a list of tool state patches, with data-class value equality.
 */
package com.solveren.contracts.graphql.android.schema.type

data class PatchToolsState(
  val toolsStatesPatch: List<ToolStatePatch>
)
