/*
 * Contract for producing tracker generation results for a set of dates, emitted as a flow.
 */
package com.solveren.programdelivery.trackers

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface TrackerGenerator {
  fun generate(forDates: Set<LocalDate>): Flow<TrackerGenerationResult>
}
