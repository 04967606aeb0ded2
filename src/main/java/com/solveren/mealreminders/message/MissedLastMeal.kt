/*
 * Supplies the missed-meal reminder texts, used when the slot is a meal and the MissedLastMeal
 * criterion holds.
 */
package com.solveren.mealreminders.message

import android.content.Context

import com.solveren.mealreminders.R

object MissedLastMeal : MealReminderMessageGenerator(MealReminderMessageCriterion.IsMeal and MealReminderMessageCriterion.MissedLastMeal) {
  /**
   * Builds seven localized variants, each a separate string resource formatted with the slot's
   * display name. Only messages are passed, with no theme or condition as Milestone sets, so the
   * result carries texts alone.
   */
  override val messagesBuilder = { context: Context, generationArguments: MealReminderGenerationArguments ->
    GenerationResult(
      messages = listOf(
        context.getString(R.string.meal_reminder_base_missed_0, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_missed_1, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_missed_2, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_missed_3, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_missed_4, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_missed_5, generationArguments.timeSlotName(context)),
        context.getString(R.string.meal_reminder_base_missed_6, generationArguments.timeSlotName(context)),
      ),
    )
  }
}
