/*
 * Suspending contract to save a FoodLoggingStatus for one time slot and date, and to observe that
 * pair's status as a Flow.
 */
package com.solveren.food.lookup

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface FoodLoggingStatusStore {
  suspend fun set(status: FoodLoggingStatus, timeSlot: TimeSlot, date: LocalDate)

  suspend fun status(
    timeSlot: TimeSlot,
    date: LocalDate,
  ): Flow<FoodLoggingStatus>
}
