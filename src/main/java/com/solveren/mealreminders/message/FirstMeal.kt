/*
 * Supplies the reminder text for the IsFirstMeal criterion by delegating to getMessagesForTheme
 * with the FirstMeal theme, then tags the result with that theme and the FirstMeal condition.
 */
package com.solveren.mealreminders.message

import android.content.Context

/**
 * Reminder messages for the first meal.
 */
internal object FirstMeal : MealReminderMessageGenerator(
    criterion = MealReminderMessageCriterion.IsFirstMeal
) {

    /**
     * All arguments are forwarded, but the FirstMeal branch uses only the context, so the result
     * is one fixed message.
     */
    override val messagesBuilder: (Context, MealReminderGenerationArguments) -> GenerationResult =
        { context, args ->
            val theme = MealReminderMessageTheme.FirstMeal
            GenerationResult(
                messages = getMessagesForTheme(
                    context = context,
                    theme = theme,
                    slot = args.timeSlot,
                    mealStreakLength = args.streakLength,
                    totalMealLogs = args.totalMealsLogged,
                    weekStreakLength = args.weekStreak
                ),
                theme = theme,
                condition = MealReminderMessageCondition.FirstMeal
            )
        }
}
