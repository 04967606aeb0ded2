package com.solveren.activities.domain.start

import java.time.LocalDate

object ForDateGetter : (SelectAudio) -> LocalDate {
  /**
   * Reads forDate, a non-null LocalDate, so no missing-value case arises.
   */
  override fun invoke(value: SelectAudio) = value.forDate
}
