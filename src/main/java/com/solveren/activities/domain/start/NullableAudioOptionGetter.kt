/*
 * Reads a SelectAudio's audio option as it is, giving null when none is chosen.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object NullableAudioOptionGetter : (SelectAudio) -> ToolActivityDefinition.Option.Audio? {
  override fun invoke(value: SelectAudio) = value.audioOption
}
