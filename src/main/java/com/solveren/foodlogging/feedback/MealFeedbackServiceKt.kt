/*
 * Pairs a slot's logged calories with the budget left after the day's total, e.g. budget 2000
 * minus 2300 logged gives -300.
 */
package com.solveren.foodlogging.feedback

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.food.feedback.TimeSlotCalorieInfo
import com.solveren.timeslot.TimeSlot

internal fun FoodDay.timeSlotCalories(calorieBudget: Int, slot: TimeSlot) =
  TimeSlotCalorieInfo(
    caloriesLoggedForSlot = getCaloriesForTimeSlot(slot),
    caloriesLeftInBudget = calorieBudget - totalCalories,
  )
