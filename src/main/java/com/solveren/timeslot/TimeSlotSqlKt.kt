/*
 * Converts between TimeSlotSql and TimeSlot in both directions through one two-way map of the six
 * pairs.
 */
@file:JvmName("TimeSlotSqlKt")

package com.solveren.timeslot

import com.solveren.timeslot.TimeSlot.MealTimeSlot.Breakfast
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Dinner
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Lunch
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.AfternoonSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.EveningSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.MorningSnack
import com.solveren.util.collections.BiMap
import com.solveren.util.collections.biMapOf

/**
 * Each enum constant and each slot appears exactly once, so fromSql and toSql invert each other; a
 * new slot or constant needs a pair here.
 */
private val timeSlotSqlMapping: BiMap<TimeSlotSql, TimeSlot> = biMapOf(
    TimeSlotSql.BREAKFAST to Breakfast,
    TimeSlotSql.MORNING_SNACK to MorningSnack,
    TimeSlotSql.LUNCH to Lunch,
    TimeSlotSql.AFTERNOON_SNACK to AfternoonSnack,
    TimeSlotSql.DINNER to Dinner,
    TimeSlotSql.EVENING_SNACK to EveningSnack,
)

fun TimeSlotSql.fromSql(): TimeSlot {
    // Looks up the slot paired with this enum constant.
    return timeSlotSqlMapping.getValue(this)
}

/**
 * Reverse lookup: finds the enum constant paired with this slot.
 */
fun TimeSlot.toSql(): TimeSlotSql {
    return timeSlotSqlMapping.getKey(this)
}
