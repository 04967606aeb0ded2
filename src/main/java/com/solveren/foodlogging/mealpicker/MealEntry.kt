/*
 * Describes one meal in a time slot; skipped defaults false, calories zero.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.timeslot.TimeSlot

data class MealEntry(
    val title: String,
    val icon: Int,
    val timeSlot: TimeSlot,
    val isSkippedMeal: Boolean = false,
    val caloriesForFoodEntries: Int = 0
)
