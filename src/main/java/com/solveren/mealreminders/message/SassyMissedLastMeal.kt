/*
 * Supplies ten sassy reminder strings for when the last meal was missed, combining the sassy
 * criterion with MissedLastMeal and returning no theme or condition.
 */
package com.solveren.mealreminders.message

import com.solveren.mealreminders.R

/**
 * Selection rests only on these two criteria, not on streak length.
 */
object SassyMissedLastMeal : MealReminderMessageGenerator(
    sassyMessage.and(MealReminderMessageCriterion.MissedLastMeal)

) {
    /**
     * Streak figures are unused here; only _1, _3 and _4 take an argument, the time slot name, and
     * the remaining seven strings are fixed text.
     */
    override val messagesBuilder: MessagesBuilder = { context, arguments ->
        GenerationResult(
            listOf(
                context.getString(R.string.meal_reminder_missed_meal_0),
                context.getString(
                    R.string.meal_reminder_missed_meal_1,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_missed_meal_2),
                context.getString(
                    R.string.meal_reminder_missed_meal_3,
                    arguments.timeSlotName(context)
                ),
                context.getString(
                    R.string.meal_reminder_missed_meal_4,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_missed_meal_5),
                context.getString(R.string.meal_reminder_missed_meal_6),
                context.getString(R.string.meal_reminder_missed_meal_7),
                context.getString(R.string.meal_reminder_missed_meal_8),
                context.getString(R.string.meal_reminder_missed_meal_9)
            ),
            theme = null,
            condition = null
        )
    }
}
