/*
 * Helpers that query a map of dates to the meal slots eaten on them.
 */
package com.solveren.food

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.timeslot.TimeSlot.MealTimeSlot

import java.time.LocalDate
import java.util.SortedSet

private const val WEEK_STREAK_MIN_DAYS = 5

/**
 * A missing date or null set gives false through the == true check.
 */
internal fun Map<LocalDate, SortedSet<MealTimeSlot>>.hasConsumed(consumptionTime: FoodConsumptionTime<out MealTimeSlot>) =
    containsKey(consumptionTime.date) && this[consumptionTime.date]?.contains(consumptionTime.slot) == true

/**
 * A missing date counts as empty; only Breakfast, Lunch and Dinner matter, and other slots are
 * ignored.
 */
internal fun Map<LocalDate, SortedSet<MealTimeSlot>>.hasConsumedAllMeals(date: LocalDate) = (this[date] ?: emptySet()).run {
    contains(MealTimeSlot.Breakfast) && contains(MealTimeSlot.Lunch) && contains(MealTimeSlot.Dinner)
}
