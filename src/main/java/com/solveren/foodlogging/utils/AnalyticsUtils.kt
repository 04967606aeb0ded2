/*
 * Converts each of the six TimeSlot variants into an analytics string and into the matching
 * MealSlot proto value, and formats a LocalDate as year-month-day text.
 */
package com.solveren.foodlogging.utils

import com.solveren.contracts.android.food.MealSlotsProto.MealSlot
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot
import com.solveren.timeslot.TimeSlot.SnackTimeSlot
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Snack names are camelCase, so MorningSnack gives "morningSnack".
 */
fun TimeSlot.toAnalyticsValue() = when (this) {
    is MealTimeSlot.Breakfast -> "breakfast"
    is MealTimeSlot.Lunch -> "lunch"
    is MealTimeSlot.Dinner -> "dinner"
    is SnackTimeSlot.MorningSnack -> "morningSnack"
    is SnackTimeSlot.AfternoonSnack -> "afternoonSnack"
    is SnackTimeSlot.EveningSnack -> "eveningSnack"
}

/**
 * The pattern pads the month and day to two digits, which matches ISO local date form.
 */
fun LocalDate.toIsoString(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(this)

fun TimeSlot.toMealSlot(): MealSlot = when (this) {
    is MealTimeSlot.Breakfast -> MealSlot.BREAKFAST
    is MealTimeSlot.Lunch -> MealSlot.LUNCH
    is MealTimeSlot.Dinner -> MealSlot.DINNER
    is SnackTimeSlot.MorningSnack -> MealSlot.MORNING_SNACK
    is SnackTimeSlot.AfternoonSnack -> MealSlot.AFTERNOON_SNACK
    is SnackTimeSlot.EveningSnack -> MealSlot.EVENING_SNACK
}
