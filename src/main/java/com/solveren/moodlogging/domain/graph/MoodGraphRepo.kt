/*
 * Supplies the mood data points for a closed date range as a flow, each emission carrying a whole
 * list.
 */
package com.solveren.moodlogging.domain.graph

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface MoodGraphRepo {
  fun moodDataPoints(inRange: ClosedRange<LocalDate>): Flow<List<MoodDataPoint>>
}
