/*
 * Holds the output of tracker generation: the day task configs for each date, plus a flat list of
 * multi-day task assignments.
 */
package com.solveren.programdelivery.trackers

import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import java.time.LocalDate

data class TrackerGenerationResult(
  val dayTrackers: Map<LocalDate, List<AssignableDayTaskConfig>>,
  val multiDayTrackers: List<MultiDayTaskAssignment<*>>,
)
