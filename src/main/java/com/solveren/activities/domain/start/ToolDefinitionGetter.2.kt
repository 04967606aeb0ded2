package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object ToolDefinitionGetter : (SelectAudio) -> ToolDefinition {
  /**
   * Reads toolDefinition, always present because the field is non-null.
   */
  override fun invoke(value: SelectAudio) = value.toolDefinition
}
