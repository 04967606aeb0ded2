/*
 * Rotates through a slot-specific theme list while the meal streak is at most 5, so successive
 * reminders change theme, and fetches the chosen theme's messages under the NoStreak condition.
 */
package com.solveren.mealreminders.message

import com.solveren.timeslot.TimeSlot

//
// Start of streak
//
internal object NoStreak : MealReminderMessageGenerator(
    MealReminderMessageCriterion.MealStreakLengthLowerOrEqualTo(5)
) {
    /**
     * At Lunch the list is LoggingValue, LoggingTips, HealthyEatingTips, so a last theme of
     * LoggingTips (index 1) gives (1+1+3)%3=2, which is HealthyEatingTips. A last theme missing
     * from the list has index -1 and wraps to index 0, and a null one also falls back to index 0.
     */
    override val messagesBuilder: MessagesBuilder = { context, arguments ->
        val customizedOrder = listOfNotNull(
            MealReminderMessageTheme.LoggingValue,
            MealReminderMessageTheme.LoggingTips,
            if (arguments.timeSlot == TimeSlot.MealTimeSlot.Lunch) MealReminderMessageTheme.HealthyEatingTips else null,
            if (arguments.timeSlot == TimeSlot.MealTimeSlot.Dinner) MealReminderMessageTheme.CompleteDay else null
        )
        val servedTheme =
            arguments.lastUsedTheme?.run { customizedOrder[((customizedOrder.indexOf(this) + 1) + customizedOrder.size) % customizedOrder.size] }
                ?: customizedOrder[0]
        GenerationResult(
            messages = getMessagesForTheme(
                context,
                servedTheme,
                arguments.timeSlot,
                arguments.streakLength,
                arguments.totalMealsLogged,
                arguments.weekStreak
            ),
            theme = servedTheme,
            condition = MealReminderMessageCondition.NoStreak
        )
    }
}
