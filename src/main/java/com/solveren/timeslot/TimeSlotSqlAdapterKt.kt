/*
 * Parses the exact, case-sensitive slot object names into TimeSlot objects, for stored values that
 * are not TimeSlotSql enum names.
 */
package com.solveren.timeslot

import com.solveren.timeslot.TimeSlot.MealTimeSlot.Breakfast
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Dinner
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Lunch
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.AfternoonSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.EveningSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.MorningSnack

internal fun String.toTimeSlot(): TimeSlot {
    // Any other string, including an upper-case enum name such as "BREAKFAST" or a lower-case
    // "lunch", throws IllegalArgumentException with the value in its message.
    return when (this) {
        "AfternoonSnack" -> AfternoonSnack
        "EveningSnack" -> EveningSnack
        "Lunch" -> Lunch
        "Breakfast" -> Breakfast
        "MorningSnack" -> MorningSnack
        "Dinner" -> Dinner
        else -> throw IllegalArgumentException("Invalid string value $this")
    }
}
