package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object ToolDefinitionSetter : (SelectAudio, ToolDefinition) -> SelectAudio {
  /**
   * Copy with toolDefinition replaced; selectedActivity is not adjusted to match.
   */
  override fun invoke(target: SelectAudio, newValue: ToolDefinition) =
    target.copy(toolDefinition = newValue)
}
