/*
 * Models an assigned mood task for one date, holding its mood records.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class MoodAssignedDayTask(
  override val date: LocalDate,
  override val recording: List<MoodDayTask.Record>,
) : MoodDayTask {
  override val id: MoodDayTask.Id =
    MoodDayTask.Id(date = date)

  override val config: MoodDayTask.Assigned =
    MoodDayTask.Assigned
}
