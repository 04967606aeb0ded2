package com.solveren.activities.domain.start

import com.solveren.activities.domain.AudioToolActivityDefinition

object SelectedActivityGetter : (SelectAudio) -> AudioToolActivityDefinition {
  /**
   * Reads selectedActivity, typed as an AudioToolActivityDefinition rather than a general
   * activity.
   */
  override fun invoke(value: SelectAudio) = value.selectedActivity
}
