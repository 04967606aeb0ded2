package com.solveren.activities.domain.start

import java.time.LocalDate

object ForDateSetter : (SelectAudio, LocalDate) -> SelectAudio {
  /**
   * Copy with forDate replaced; the given LocalDate is stored as passed.
   */
  override fun invoke(target: SelectAudio, newValue: LocalDate) =
    target.copy(forDate = newValue)
}
