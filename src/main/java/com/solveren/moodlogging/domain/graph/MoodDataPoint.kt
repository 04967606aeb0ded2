/*
 * One mood reading on a calendar date, with an optional time of day.
 */
package com.solveren.moodlogging.domain.graph

import com.solveren.usertasks.MoodLevel
import java.time.LocalDate
import java.time.LocalTime

data class MoodDataPoint(
  val date: LocalDate,
  val time: LocalTime?,
  val value: MoodLevel,
)
