/*
 * Derives the SharedPreferences key names for each slot's reminder flag, hour and minute, and
 * holds the wake-up hour used to compute default reminder times.
 */
@file:JvmName("MealRemindersSettingsRepoImplKt")

package com.solveren.mealreminders.settings

import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Breakfast
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Dinner
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Lunch
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.AfternoonSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.EveningSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.MorningSnack

internal const val EXPECTED_WAKEUP_HOUR = 8

/**
 * The exhaustive when forces every new TimeSlot to get a key; renaming a string leaves previously
 * stored values unreachable.
 */
private fun TimeSlot.toPrefKeyString(): String = when (this) {
  Breakfast -> "breakfast"
  MorningSnack -> "morningSnack"
  Lunch -> "lunch"
  AfternoonSnack -> "afternoonSnack"
  Dinner -> "dinner"
  EveningSnack -> "eveningSnack"
}

/**
 * For Lunch this yields "lunch_is_reminder_enabled"; the hour and minute keys follow the same
 * prefix pattern.
 */
internal fun TimeSlot.prefKeyIsEnabled(): String = "${toPrefKeyString()}_is_reminder_enabled"

internal fun TimeSlot.prefKeyHour(): String = "${toPrefKeyString()}_reminder_hour"

internal fun TimeSlot.prefKeyMinute(): String = "${toPrefKeyString()}_reminder_minute"
