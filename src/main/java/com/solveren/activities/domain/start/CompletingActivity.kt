package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import java.time.LocalDate

data class CompletingActivity(
  override val previous: ScreenState,
  override val forDate: LocalDate,
  override val source: Source
) : ScreenState {
  /**
   * Empty companion object allows extension functions called on CompletingActivity itself.
   */
  companion object
}
