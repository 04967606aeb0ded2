/*
 * Immutable screen state for creating a dish; navigationAction defaults to None, so a new state
 * requests no navigation.
 */
package com.solveren.foodlogging.createdish

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

object CreateDishState {
   data class State(
      val dishName: String,
      val date: LocalDate,
      val timeSlot: TimeSlot,
      val items: List<CustomDishItem>,
      val navigationAction: NavigationAction = NavigationAction.None
   )
}
