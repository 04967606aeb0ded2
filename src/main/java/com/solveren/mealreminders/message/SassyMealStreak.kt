/*
 * Builds the sassy reminder pool for meal streaks of 2 to 5: nineteen formatted strings, some
 * citing the raw streak or next streak count and some passing it through ordinal(context), often
 * with the time slot name, while theme and condition stay null.
 */
package com.solveren.mealreminders.message

import com.solveren.mealreminders.R

/**
 * The range is inclusive on both ends, so it covers streak lengths 2, 3, 4 and 5; length 1 matches
 * SassyMealStreakIsOne and 6 or more matches SassyHighMealStreak, each still subject to the sassy
 * criterion.
 */
object SassyMealStreak : MealReminderMessageGenerator(

    sassyMessage.and(
        MealReminderMessageCriterion.MealStreakLengthIn(
            2..5
        )
    )
) {
    /**
     * Each getString call formats its resource with the arguments in the given order, so
     * placeholders must line up: _8 receives the slot name three times followed by the next streak
     * count, while _16 is the only string given the current streak as an ordinal rather than the
     * next one. Reordering arguments or editing a resource's placeholders must be done on both
     * sides together.
     */
    override val messagesBuilder: MessagesBuilder = { context, arguments ->
        GenerationResult(
            listOf(
                context.getString(
                    R.string.meal_reminder_on_streak_0,
                    arguments.nextStreakLength.ordinal(context)
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_1,
                    arguments.streakLength,
                    arguments.timeSlotName(context)
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_2,
                    arguments.nextStreakLength.ordinal(context)
                ),
                context.getString(R.string.meal_reminder_on_streak_3, arguments.streakLength),
                context.getString(
                    R.string.meal_reminder_on_streak_4,
                    arguments.timeSlotName(context),
                    arguments.nextStreakLength.ordinal(context)
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_5,
                    arguments.nextStreakLength,
                    arguments.timeSlotName(context)
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_6,
                    arguments.nextStreakLength.ordinal(context)
                ),
                context.getString(R.string.meal_reminder_on_streak_7, arguments.nextStreakLength),
                context.getString(
                    R.string.meal_reminder_on_streak_8,
                    arguments.timeSlotName(context),
                    arguments.timeSlotName(context),
                    arguments.timeSlotName(context),
                    arguments.nextStreakLength
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_9,
                    arguments.nextStreakLength.ordinal(context),
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_on_streak_10, arguments.streakLength),
                context.getString(
                    R.string.meal_reminder_on_streak_11,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_on_streak_12),
                context.getString(
                    R.string.meal_reminder_on_streak_13,
                    arguments.timeSlotName(context)
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_14,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminders_on_streak_15, arguments.streakLength),
                context.getString(
                    R.string.meal_reminder_on_streak_16,
                    arguments.streakLength.ordinal(context)
                ),
                context.getString(
                    R.string.meal_reminder_on_streak_17,
                    arguments.nextStreakLength
                ),
                context.getString(R.string.meal_reminder_on_streak_18, arguments.streakLength)
            ),
            theme = null,
            condition = null
        )
    }
}
