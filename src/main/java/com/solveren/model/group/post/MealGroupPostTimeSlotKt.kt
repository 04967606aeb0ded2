/*
 * Converts between TimeSlot values and group-post slots one-to-one, so a round trip returns the
 * same value; JvmName sets the Java class holding these functions.
 */
@file:JvmName("MealGroupPostTimeSlotKt")

package com.solveren.model.group.post

import com.solveren.timeslot.TimeSlot

fun TimeSlot.toMealGroupPostTimeSlot(): MealGroupPostTimeSlot {
    // With no else branch, this when compiles only because TimeSlot's subtypes are exactly these
    // six objects, so a new slot needs a branch here.
    return when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> MealGroupPostTimeSlot.Breakfast
        TimeSlot.SnackTimeSlot.MorningSnack -> MealGroupPostTimeSlot.MorningSnack
        TimeSlot.MealTimeSlot.Lunch -> MealGroupPostTimeSlot.Lunch
        TimeSlot.SnackTimeSlot.AfternoonSnack -> MealGroupPostTimeSlot.AfternoonSnack
        TimeSlot.MealTimeSlot.Dinner -> MealGroupPostTimeSlot.Dinner
        TimeSlot.SnackTimeSlot.EveningSnack -> MealGroupPostTimeSlot.EveningSnack
    }
}

fun MealGroupPostTimeSlot.toTimeSlot(): TimeSlot {
    // Exhaustive over the enum, so adding a MealGroupPostTimeSlot constant needs a matching
    // branch.
    return when (this) {
        MealGroupPostTimeSlot.Breakfast -> TimeSlot.MealTimeSlot.Breakfast
        MealGroupPostTimeSlot.MorningSnack -> TimeSlot.SnackTimeSlot.MorningSnack
        MealGroupPostTimeSlot.Lunch -> TimeSlot.MealTimeSlot.Lunch
        MealGroupPostTimeSlot.AfternoonSnack -> TimeSlot.SnackTimeSlot.AfternoonSnack
        MealGroupPostTimeSlot.Dinner -> TimeSlot.MealTimeSlot.Dinner
        MealGroupPostTimeSlot.EveningSnack -> TimeSlot.SnackTimeSlot.EveningSnack
    }
}
