/*
 * Contract for streaming the trackers to show on one date.
 */
package com.solveren.curriculum

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TrackerRepo {
  fun trackers(forDate: LocalDate): Flow<List<TrackerData>>
}
