/*
 * Sealed choice of repeat rule: a fixed day interval, a set of weekdays, or a tracker id.
 */
package com.solveren.program.trackers

import com.solveren.util.time.Days
import java.time.DayOfWeek

sealed interface TrackerCadence {
  data class ByDayInterval(val interval: Days) : TrackerCadence
  data class ByDayOfWeek(val days: Set<DayOfWeek>) : TrackerCadence
  data class ByUnique(val id: TrackerId) : TrackerCadence
}
