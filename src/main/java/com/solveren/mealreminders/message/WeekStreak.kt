/*
 * Serves CelebrateWeekStreak messages when the IsMeal criterion holds and the week streak is at
 * least 1, tagged with the WeekStreak condition.
 */
package com.solveren.mealreminders.message

object WeekStreak : MealReminderMessageGenerator(
    MealReminderMessageCriterion.WeekStreakHigherOrEqualTo(1)
        .and(MealReminderMessageCriterion.IsMeal)
) {
    /**
     * Unlike NoStreak there is no rotation: the theme is constant and lastUsedTheme is ignored.
     */
    override val messagesBuilder: MessagesBuilder = { context, arguments ->
        val servedTheme = MealReminderMessageTheme.CelebrateWeekStreak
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
            condition = MealReminderMessageCondition.WeekStreak
        )
    }
}
