/*
 * Builds a meal reminder: the title comes from the time slot, and the body from the first ordered
 * generator that returns a result, with a default text otherwise. The generator's theme and
 * condition are passed through unchanged.
 */
package com.solveren.mealreminders.message

import android.content.Context
import com.solveren.mealreminders.R
import com.solveren.timeslot.TimeSlot
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
public class MealReminderGenerator @Inject constructor(private val context: Context) {

  /**
   * Top logic method to generate a message
   */
  private fun generateMealReminderMessage(args: MealReminderGenerationArguments): GenerationResult? {
    // Every generator in the list is invoked, and the earliest non-null result wins, so list order
    // sets priority.
    return improvedMealReminderMessagesGenerators
        .mapNotNull { it.generate(context, args) }
        .firstOrNull()
  }

  /**
   * Top logic method to generate a title
   */
  private fun generateMealReminderTitle(timeSlot: TimeSlot): String {
    // There is no else branch, so any new TimeSlot case must be mapped here; all three snacks
    // share one title.
    val titleStringRes = when (timeSlot) {
      TimeSlot.MealTimeSlot.Breakfast -> R.string.meal_reminder_title_breakfast
      TimeSlot.MealTimeSlot.Lunch -> R.string.meal_reminder_title_lunch
      TimeSlot.MealTimeSlot.Dinner -> R.string.meal_reminder_title_dinner
      TimeSlot.SnackTimeSlot.EveningSnack,
      TimeSlot.SnackTimeSlot.MorningSnack,
      TimeSlot.SnackTimeSlot.AfternoonSnack -> R.string.meal_reminder_title_snack
    }
    return context.getString(titleStringRes)
  }

  /**
   * Top method
   */
  public fun generate(args: MealReminderGenerationArguments): MealReminderMessage {
    val generated = generateMealReminderMessage(args)

    val title = generateMealReminderTitle(args.timeSlot)
    // Picks one message at random on each call, so equal arguments can give different text.
    val message = generated?.messages?.random(Random.Default) ?: context.getString(R.string.meal_reminder_default)
    val theme = generated?.theme
    val condition = generated?.condition

    return MealReminderMessage(title, message, theme, condition)
  }
}
