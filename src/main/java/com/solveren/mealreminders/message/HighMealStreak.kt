/*
 * Applies when the IsMeal criterion and a meal streak length of at least 3 both hold. It then
 * supplies five fixed celebration messages, each formatted with the time slot name taken from the
 * arguments.
 */
package com.solveren.mealreminders.message

import android.content.Context

import com.solveren.mealreminders.R

/**
 * A message to celebrate a high meal streak.
 */
internal object HighMealStreak : MealReminderMessageGenerator(
    criterion = MealReminderMessageCriterion
        .IsMeal
        .and(MealReminderMessageCriterion.MealStreakLengthHigherOrEqualTo(3))
) {

    /**
     * Only the messages are set, so theme and condition stay null in the result, unlike FirstMeal.
     * timeSlotName is called again for each of the five strings rather than once.
     */
    override val messagesBuilder: (Context, MealReminderGenerationArguments) -> GenerationResult =
        { context, args ->
            GenerationResult(
                listOf(
                    context.getString(
                        R.string.meal_reminder_base_superstar_0,
                        args.timeSlotName(context)
                    ),
                    context.getString(
                        R.string.meal_reminder_base_superstar_1,
                        args.timeSlotName(context)
                    ),
                    context.getString(
                        R.string.meal_reminder_base_superstar_2,
                        args.timeSlotName(context)
                    ),
                    context.getString(
                        R.string.meal_reminder_base_superstar_3,
                        args.timeSlotName(context)
                    ),
                    context.getString(
                        R.string.meal_reminders_base_superstar_4,
                        args.timeSlotName(context)
                    )
                )
            )
        }
}
