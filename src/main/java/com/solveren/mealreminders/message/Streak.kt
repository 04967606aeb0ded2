/*
 * Serves CelebrateStreak messages when the IsMeal criterion holds and the meal streak has reached
 * 6, tagging the result with the Streak condition.
 */
package com.solveren.mealreminders.message

object Streak : MealReminderMessageGenerator(
    MealReminderMessageCriterion.MealStreakLengthHigherOrEqualTo(6)
        .and(MealReminderMessageCriterion.IsMeal)
) {
    /**
     * The theme is fixed, so lastUsedTheme is not read and every call yields the same theme.
     */
    override val messagesBuilder: MessagesBuilder = { context, arguments ->
        val servedTheme = MealReminderMessageTheme.CelebrateStreak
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
            condition = MealReminderMessageCondition.Streak
        )
    }
}
