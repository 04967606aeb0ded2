/*
 * Fixes the order of the six time slots and the meal subset, and adds helpers to turn a slot into
 * a clock hour, classify it, and step back one slot. TIMESLOTS lists the slots in the same order
 * as the *_ORDER constants, and getPrevious walks that order backward, wrapping from breakfast to
 * the evening snack.
 */
@file:JvmName("TimeSlotKt")

package com.solveren.timeslot

import com.solveren.timeslot.TimeSlot.MealTimeSlot
import com.solveren.timeslot.TimeSlot.SnackTimeSlot
import kotlin.time.Duration.Companion.hours

val TIMESLOTS: List<TimeSlot> = listOf(
    MealTimeSlot.Breakfast,
    SnackTimeSlot.MorningSnack,
    MealTimeSlot.Lunch,
    SnackTimeSlot.AfternoonSnack,
    MealTimeSlot.Dinner,
    SnackTimeSlot.EveningSnack,
)

/**
 * Keeps the TIMESLOTS order, so it yields breakfast, lunch and dinner.
 */
val MEALS: List<MealTimeSlot> = TIMESLOTS.filterIsInstance<MealTimeSlot>()

internal const val DAY_HOURS = 24

fun TimeSlot.appropriateConsumptionHour(wakeUpHour: Int): Int {
    // The modulus wraps past midnight: a wake hour of 20 plus the evening snack offset of 12 gives
    // 32, so the result is hour 8.
    return (wakeUpHour + mealTimeOffsetHours) % DAY_HOURS.hours.inWholeHours.toInt()
}

fun TimeSlot.isMeal(): Boolean = this is MealTimeSlot

fun TimeSlot.isSnack(): Boolean = this is SnackTimeSlot

internal const val BREAKFAST_ORDER = 0
internal const val MORNING_SNACK_ORDER = 1
internal const val LUNCH_ORDER = 2
internal const val AFTERNOON_SNACK_ORDER = 3
internal const val DINNER_ORDER = 4
internal const val EVENING_SNACK_ORDER = 5

internal fun TimeSlot.getPrevious(): TimeSlot {
    return when (this) {
        MealTimeSlot.Breakfast -> SnackTimeSlot.EveningSnack
        SnackTimeSlot.MorningSnack -> MealTimeSlot.Breakfast
        MealTimeSlot.Lunch -> SnackTimeSlot.MorningSnack
        SnackTimeSlot.AfternoonSnack -> MealTimeSlot.Lunch
        MealTimeSlot.Dinner -> SnackTimeSlot.AfternoonSnack
        SnackTimeSlot.EveningSnack -> MealTimeSlot.Dinner
    }
}
