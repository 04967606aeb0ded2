/*
 * Supplies the stay-on-track reminder texts for a meal slot when the meal streak is short.
 */
package com.solveren.mealreminders.message

import android.content.Context

import com.solveren.mealreminders.R

/**
 * The criterion pairs IsMeal with a meal-streak-length range of 1..2, both ends inclusive.
 */
object MealStreak :
  MealReminderMessageGenerator(
    criterion = MealReminderMessageCriterion.IsMeal and MealReminderMessageCriterion.MealStreakLengthIn(1..2),
  ) {
  /**
   * Returns five localized variants, each formatted with the slot's display name; only messages
   * are passed, so no theme or condition is set.
   */
  override val messagesBuilder = { context: Context, generationArguments: MealReminderGenerationArguments ->
    GenerationResult(
      messages = listOf(
        context.getString(R.string.meal_reminder_base_stay_on_track_0, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_stay_on_track_1, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_stay_on_track_2, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_stay_on_track_3, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_stay_on_track_4, generationArguments.timeSlotName(context)),
      )
    )
  }
}
