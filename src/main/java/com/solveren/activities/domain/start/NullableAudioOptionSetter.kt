/*
 * Copies a SelectAudio with its audio option replaced; unlike AudioOptionSetter, passing null
 * clears the option.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object NullableAudioOptionSetter : (SelectAudio, ToolActivityDefinition.Option.Audio?) -> SelectAudio {
  override fun invoke(target: SelectAudio, newValue: ToolActivityDefinition.Option.Audio?) =
    target.copy(audioOption = newValue)
}
