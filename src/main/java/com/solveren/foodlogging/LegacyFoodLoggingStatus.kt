package com.solveren.foodlogging

import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.food.lookup.FoodLoggingStatusStore
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LegacyFoodLoggingStatus(private val foodLoggingStatusStore: FoodLoggingStatusStore) {
  // Records in the store that food was logged on day "date" during time slot "slot"
  fun setFoodAdded(date: LocalDate, slot: TimeSlot) =
      CoroutineScope(Dispatchers.IO).launch {
        // Each call launches on a new IO scope, so the write outlives the caller; only the
        // returned Job can await or cancel it.
        foodLoggingStatusStore.set(FoodLoggingStatus.HasIngredientChanges, slot, date)
      }
}
