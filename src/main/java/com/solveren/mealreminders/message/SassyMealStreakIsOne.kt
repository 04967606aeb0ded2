/*
 * Supplies ten stay-on-track reminder strings for a meal streak of exactly 1 when the sassy
 * criterion also holds, with theme and condition left null.
 */
package com.solveren.mealreminders.message

import com.solveren.mealreminders.R

/**
 * Matches exactly one streak length, so it fills the gap below SassyMealStreak's 2..5 range.
 */
object SassyMealStreakIsOne : MealReminderMessageGenerator(

    sassyMessage.and(MealReminderMessageCriterion.MealStreakLength(1))
) {
    /**
     * None of these strings uses the streak count; six take the time slot name as their single
     * argument and the other four are fixed text, so the slot only changes those six.
     */
    override val messagesBuilder: MessagesBuilder = {
            context, arguments ->
        GenerationResult(
            listOf(
                context.getString(
                    R.string.meal_reminder_stay_on_track_0,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_stay_on_track_1),
                context.getString(
                    R.string.meal_reminder_stay_on_track_2,
                    arguments.timeSlotName(context)
                ),
                context.getString(
                    R.string.meal_reminder_stay_on_track_3,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_stay_on_track_4),
                context.getString(
                    R.string.meal_reminder_stay_on_track_5,
                    arguments.timeSlotName(context)
                ),
                context.getString(R.string.meal_reminder_stay_on_track_6),
                context.getString(R.string.meal_reminder_stay_on_track_7),
                context.getString(
                    R.string.meal_reminder_stay_on_track_8,
                    arguments.timeSlotName(context)
                ),
                context.getString(
                    R.string.meal_reminder_stay_on_track_9,
                    arguments.timeSlotName(context)
                )
            ),
            theme = null,
            condition = null
        )
    }
}
