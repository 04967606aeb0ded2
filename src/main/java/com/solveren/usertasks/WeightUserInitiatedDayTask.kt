package com.solveren.usertasks

import java.time.LocalDate

/**
 * A task initiated by the user - in this case [WeightDayTask.UserInitiated].
 */
data class WeightUserInitiatedDayTask(
  override val date: LocalDate,
  override val recording: WeightDayTask.Record
) : WeightDayTask {
  /**
   * The Id comes from the date alone, so tasks on the same date share one Id.
   */
  override val id = WeightDayTask.Id(date)
  override val config = WeightDayTask.UserInitiated
}
