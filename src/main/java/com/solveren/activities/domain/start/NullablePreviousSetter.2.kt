package com.solveren.activities.domain.start

object NullablePreviousSetter : (SelectAudio, ScreenState?) -> SelectAudio {
  /**
   * Copy with previous replaced; passing null clears the earlier screen state.
   */
  override fun invoke(target: SelectAudio, newValue: ScreenState?) =
    target.copy(previous = newValue)
}
