/*
 * Defines mood day tasks keyed by date, with a config that tells assigned tasks from
 * user-initiated ones, and records that pair a time with a mood level.
 */
package com.solveren.usertasks

import java.time.LocalDate

sealed interface MoodDayTask :
  AnyDayTask<MoodDayTask.Id, MoodDayTask.Config, List<MoodDayTask.Record>> {

  data class Id(override val date: LocalDate) : DayTaskId {
    // Includes the class in the hash alongside the date
    override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
  }

  sealed interface Config

  object Assigned : AssignableDayTaskConfig, Config

  object UserInitiated : Config

  data class Record(
    val time: RecordingTime,
    val level: MoodLevel,
  )
}
