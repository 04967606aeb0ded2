/*
 * Shared helpers for the message generators. The file holds the composed sassyMessage criterion,
 * an ordinal formatter for numbers and a localized name for the current time slot, all read from
 * Android string resources through the given Context.
 */
@file:JvmName("MealReminderMessageGeneratorKt")
@file:JvmMultifileClass

package com.solveren.mealreminders.message

import android.content.Context
import com.solveren.mealreminders.R
import com.solveren.timeslot.TimeSlot

private const val ST_SUFFIX = 1
private const val ND_SUFFIX = 2
private const val RD_SUFFIX = 3

private const val SASSY_STREAK_ONE = 1
private const val SASSY_STREAK_LOWER_BOUND = 2
private const val SASSY_STREAK_UPPER_BOUND = 5
private const val SASSY_HIGH_STREAK_LOWER_BOUND = 6

private const val HIGH_STREAK_LOWER_BOUND = 3
private const val STREAK_LOWER_BOUND = 1
private const val STREAK_UPPER_BOUND = 2

private const val MINIMUM_AGE_FOR_SASSY_MESSAGE = 35

/**
 * Passes only for a user older than 35 (so 36 or more) with an English locale in a meal slot;
 * snack slots never pass. The age check runs first.
 */
internal val sassyMessage =
  MealReminderMessageCriterion.MinimumAge(MINIMUM_AGE_FOR_SASSY_MESSAGE)
    .and(MealReminderMessageCriterion.IsEnglish)
    .and(MealReminderMessageCriterion.IsMeal)

internal fun Int.ordinal(context: Context): String {

  // Only exactly 1, 2 and 3 get their own suffix resource. Every other value, including 0 and
  // negative numbers, uses the generic ordinal_suffix.
  val suffix = when (this) {
    ST_SUFFIX -> R.string.ordinal_suffix_first
    ND_SUFFIX -> R.string.ordinal_suffix_second
    RD_SUFFIX -> R.string.ordinal_suffix_third
    else -> R.string.ordinal_suffix
  }

  // The number itself is passed as the format argument, so each resource is expected to take one
  // placeholder.
  return context.getString(suffix, this)
}

internal fun MealReminderGenerationArguments.timeSlotName(context: Context): String =
  context.getString(
    when (timeSlot) {
      TimeSlot.MealTimeSlot.Breakfast -> R.string.meal_reminder_breakfast
      TimeSlot.SnackTimeSlot.MorningSnack -> R.string.meal_reminder_morning_snack
      TimeSlot.MealTimeSlot.Lunch -> R.string.meal_reminder_lunch
      TimeSlot.SnackTimeSlot.AfternoonSnack -> R.string.meal_reminder_afternoon_snack
      TimeSlot.MealTimeSlot.Dinner -> R.string.meal_reminder_dinner
      TimeSlot.SnackTimeSlot.EveningSnack -> R.string.meal_reminder_evening_snack
    }
  )
