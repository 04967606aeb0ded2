/*
 * Builds the sassy reminder pool for meal streaks of 6 or more: eleven formatted strings that
 * mention the current streak, the next streak length and the time slot name, returned without
 * theme or condition.
 */
package com.solveren.mealreminders.message

import com.solveren.mealreminders.R

/**
 * Both criteria must hold, so a streak of 6 qualifies only when the sassy criterion also does; a
 * streak of 5 matches SassyMealStreak's 2..5 range instead.
 */
object SassyHighMealStreak : MealReminderMessageGenerator(

    sassyMessage.and(
        MealReminderMessageCriterion.MealStreakLengthHigherOrEqualTo(
            6
        )
    )
) {
    /**
     * Arguments are positional and their order differs per string, so each argument list must
     * match its resource's placeholders; for example, _0 takes streak, next streak and slot name,
     * while _3 takes the slot name first. timeSlotName(context) is evaluated again for each string
     * that uses it.
     */
    override val messagesBuilder: MessagesBuilder = { context, arguments ->
        GenerationResult(
            listOf(
                context.getString(
                    R.string.meal_reminder_on_high_streak_0,
                    arguments.streakLength,
                    arguments.nextStreakLength,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_on_high_streak_1),
                context.getString(R.string.meal_reminder_on_high_streak_2, arguments.nextStreakLength),
                context.getString(
                    R.string.meal_reminder_on_high_streak_3,
                    arguments.timeSlotName(context),
                    arguments.streakLength
                ),
                context.getString(
                    R.string.meal_reminder_on_high_streak_4,
                    arguments.streakLength,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_on_high_streak_5, arguments.timeSlotName(context)),
                context.getString(
                    R.string.meal_reminder_on_high_streak_6,
                    arguments.streakLength,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_on_high_streak_7, arguments.streakLength),
                context.getString(
                    R.string.meal_reminder_on_high_streak_8,
                    arguments.timeSlotName(context),
                    arguments.streakLength
                ),
                context.getString(R.string.meal_reminder_on_high_streak_9, arguments.streakLength),
                context.getString(R.string.meal_reminder_on_high_streak_10, arguments.streakLength)
            ),
            theme = null,
            condition = null
        )
    }
}
