/*
 * Copies a SelectAudio with a non-null audio option swapped in; all other fields carry over.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object AudioOptionSetter : (SelectAudio, ToolActivityDefinition.Option.Audio) -> SelectAudio {
  override fun invoke(target: SelectAudio, newValue: ToolActivityDefinition.Option.Audio) =
    target.copy(audioOption = newValue)
}
