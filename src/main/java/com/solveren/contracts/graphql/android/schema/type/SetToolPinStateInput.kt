/*
 * Input that pairs a tool identifier with the pinned flag it should have.
 */
package com.solveren.contracts.graphql.android.schema.type

data class SetToolPinStateInput(
  val toolId: ToolId,
  val pinned: Boolean
)
