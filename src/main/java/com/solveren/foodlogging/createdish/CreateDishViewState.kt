/*
 * Holds what the create-dish screen shows, with no pending navigation unless one is set.
 */
package com.solveren.foodlogging.createdish

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

data class CreateDishViewState(
  val dishName: String,
  val date: LocalDate,
  val timeSlot: TimeSlot,
  val items: List<CustomDishViewItem>,
  val navigationAction: NavigationAction = NavigationAction.None
)
