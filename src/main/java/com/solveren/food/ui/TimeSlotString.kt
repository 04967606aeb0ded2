/*
 * Maps each time slot to the same display strings that MealSlot.getStringId returns, matched
 * through TimeSlot's meal and snack subtypes; with no else branch, every new subtype needs a case.
 */
package com.solveren.food.ui

import androidx.annotation.StringRes
import com.solveren.timeslot.TimeSlot

@StringRes
fun TimeSlot.getStringResId() = when (this) {
    TimeSlot.MealTimeSlot.Breakfast -> R.string.time_slot_breakfast
    TimeSlot.SnackTimeSlot.MorningSnack -> R.string.time_slot_morning_snack
    TimeSlot.MealTimeSlot.Lunch -> R.string.time_slot_lunch
    TimeSlot.SnackTimeSlot.AfternoonSnack -> R.string.time_slot_afternoon_snack
    TimeSlot.MealTimeSlot.Dinner -> R.string.time_slot_dinner
    TimeSlot.SnackTimeSlot.EveningSnack -> R.string.time_slot_evening_snack
}
