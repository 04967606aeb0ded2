/*
 * Models a mood task the user started on a date. Because its recording is a NonEmptyList,
 * isCompleted is always true for it.
 */
package com.solveren.usertasks

import arrow.core.NonEmptyList
import java.time.LocalDate

data class MoodUserInitiatedDayTask(
  override val date: LocalDate,
  override val recording: NonEmptyList<MoodDayTask.Record>,
) : MoodDayTask {
  override val id: MoodDayTask.Id =
    MoodDayTask.Id(date = date)

  override val config: MoodDayTask.UserInitiated =
    MoodDayTask.UserInitiated
}
