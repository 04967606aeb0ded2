/*
 * Serves one fixed first-meal string when both the sassy criterion and the first-meal criterion
 * hold, reporting no theme and no condition.
 */
package com.solveren.mealreminders.message

import com.solveren.mealreminders.R

object SassyFirstMeal : MealReminderMessageGenerator(sassyMessage.and(MealReminderMessageCriterion.IsFirstMeal)) {
    override val messagesBuilder: MessagesBuilder = { context, _ ->
        GenerationResult(
            listOf(
                context.getString(R.string.meal_reminder_first_meal)
            ),
            theme = null,
            condition = null
        )
    }
}
