package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object SourceGetter : (SelectAudio) -> Source {
  /**
   * Reads the non-null source value carried with this state.
   */
  override fun invoke(value: SelectAudio) = value.source
}
