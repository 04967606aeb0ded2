/*
 * Maps each TimeSlot to the key type used in the stored last-used-themes record and names the
 * preference entry that holds that record.
 */
@file:JvmName("MealRemindersMessageRepoImplKt")

package com.solveren.mealreminders.message

import com.solveren.timeslot.TimeSlot

const val PREF_KEY_LAST_USED_THEMES = "LastUsedThemesPreference"

/**
 * The when is an expression with no else branch, so the compiler requires every TimeSlot case to
 * appear here.
 */
internal fun TimeSlot.toTimeslotJson(): LastUsedThemesRecord.TimeSlotJson {
  return when (this) {
    TimeSlot.MealTimeSlot.Breakfast -> LastUsedThemesRecord.TimeSlotJson.Breakfast
    TimeSlot.MealTimeSlot.Lunch -> LastUsedThemesRecord.TimeSlotJson.Lunch
    TimeSlot.MealTimeSlot.Dinner -> LastUsedThemesRecord.TimeSlotJson.Dinner
    TimeSlot.SnackTimeSlot.MorningSnack -> LastUsedThemesRecord.TimeSlotJson.MorningSnack
    TimeSlot.SnackTimeSlot.AfternoonSnack -> LastUsedThemesRecord.TimeSlotJson.AfternoonSnack
    TimeSlot.SnackTimeSlot.EveningSnack -> LastUsedThemesRecord.TimeSlotJson.EveningSnack
  }
}
