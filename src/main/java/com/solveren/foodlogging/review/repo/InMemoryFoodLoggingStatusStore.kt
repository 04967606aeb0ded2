/*
 * Keeps food logging statuses in memory, keyed by date and then time slot, inside one state flow.
 * Each set publishes a fresh map, so any status flow recomputes its slot's value, falling back to
 * NoChanges when nothing was recorded.
 */
package com.solveren.foodlogging.review.repo

import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.food.lookup.FoodLoggingStatusStore
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class InMemoryFoodLoggingStatusStore @Inject constructor() : FoodLoggingStatusStore {
  private val store = MutableStateFlow(emptyMap<LocalDate, Map<TimeSlot, FoodLoggingStatus>>())

  override suspend fun set(status: FoodLoggingStatus, timeSlot: TimeSlot, date: LocalDate) {
    val newValue = store.value.toMutableMap()
    // Merges into that day's existing slots, and a repeated slot overwrites its earlier status.
    newValue[date] = newValue[date].orEmpty() + (timeSlot to status)
    store.value = newValue
  }

  override suspend fun status(timeSlot: TimeSlot, date: LocalDate): Flow<FoodLoggingStatus> =
    store.mapLatest { statusByDate ->
      statusByDate[date]?.get(timeSlot) ?: FoodLoggingStatus.NoChanges
    }
}
