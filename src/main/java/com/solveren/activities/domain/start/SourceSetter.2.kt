package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object SourceSetter : (SelectAudio, Source) -> SelectAudio {
  /**
   * Copy with source replaced; every other field is kept as it was.
   */
  override fun invoke(target: SelectAudio, newValue: Source) =
    target.copy(source = newValue)
}
