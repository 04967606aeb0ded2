package com.solveren.activities.domain.start

import com.solveren.activities.domain.AudioToolActivityDefinition

object SelectedActivitySetter : (SelectAudio, AudioToolActivityDefinition) -> SelectAudio {
  /**
   * Copy with selectedActivity replaced; audioOption is left exactly as it was.
   */
  override fun invoke(target: SelectAudio, newValue: AudioToolActivityDefinition) =
    target.copy(selectedActivity = newValue)
}
