package com.solveren.mealreminders.message

import android.content.Context

/**
 * The message bodies a BuildMessages block draws on: defaultBody gives the candidate messages for
 * one reminder.
 */
internal class MealReminderBodyCollection(
  val defaultBody: (context: Context, arguments: MealReminderGenerationArguments) -> List<String>,
)
