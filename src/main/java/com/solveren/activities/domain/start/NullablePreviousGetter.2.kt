package com.solveren.activities.domain.start

object NullablePreviousGetter : (SelectAudio) -> ScreenState? {
  /**
   * Returns null when there is no previous screen state.
   */
  override fun invoke(value: SelectAudio) = value.previous
}
