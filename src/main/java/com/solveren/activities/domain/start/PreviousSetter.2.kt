package com.solveren.activities.domain.start

object PreviousSetter : (SelectAudio, ScreenState) -> SelectAudio {
  /**
   * Non-null setter; afterwards PreviousEither always yields Right for the copy.
   */
  override fun invoke(target: SelectAudio, newValue: ScreenState) =
    target.copy(previous = newValue)
}
