/*
 * Maps each TimeSlot to its localized name from string resources. It can only run inside a
 * composition.
 */
package com.solveren.food.lookup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.solveren.food.ui.R
import com.solveren.timeslot.TimeSlot

@Composable
fun TimeSlot.toNameString(): String {
    // With no else branch, a new TimeSlot fails to compile until it gets a string here.
    return stringResource(id = when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> R.string.time_slot_breakfast
        TimeSlot.MealTimeSlot.Dinner -> R.string.time_slot_dinner
        TimeSlot.MealTimeSlot.Lunch -> R.string.time_slot_lunch
        TimeSlot.SnackTimeSlot.AfternoonSnack -> R.string.time_slot_afternoon_snack
        TimeSlot.SnackTimeSlot.EveningSnack -> R.string.time_slot_evening_snack
        TimeSlot.SnackTimeSlot.MorningSnack -> R.string.time_slot_morning_snack
    })
}
