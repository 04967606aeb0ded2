package com.solveren.diabetesmanagement.deepdive.repo

import com.solveren.timeslot.TimeSlot

import java.time.LocalTime

// Start of today shifted by the default hour of the given time slot
private fun TimeSlot.toTime(): LocalTime {
    // Every field is zeroed, so this is always midnight, whatever the clock says.
    val defaultTime = LocalTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)
    val meal = when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> BREAKFAST_HOUR
        TimeSlot.MealTimeSlot.Lunch -> LUNCH_HOUR
        TimeSlot.MealTimeSlot.Dinner -> DINNER_HOUR
        TimeSlot.SnackTimeSlot.MorningSnack -> MORNING_SNACK_HOUR
        TimeSlot.SnackTimeSlot.AfternoonSnack -> AFTERNOON_SNACK_HOUR
        TimeSlot.SnackTimeSlot.EveningSnack -> EVENING_SNACK_HOUR
    }
    // Example: AfternoonSnack gives 00:00 plus 15 hours, which is 15:00. No slot hour reaches 24,
    // so the result never wraps.
    return defaultTime.plusHours(meal)
}

private const val BREAKFAST_HOUR = 8L
private const val MORNING_SNACK_HOUR = 10L
private const val LUNCH_HOUR = 12L
private const val AFTERNOON_SNACK_HOUR = 15L
private const val DINNER_HOUR = 16L
private const val EVENING_SNACK_HOUR = 20L
