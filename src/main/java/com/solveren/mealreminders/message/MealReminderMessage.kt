/*
 * Holds the finished reminder; theme and condition are null when the default message is used.
 */
package com.solveren.mealreminders.message

public data class MealReminderMessage(
    public val title: String,
    public val message: String,
    public val theme: MealReminderMessageTheme? = null,
    public val condition: MealReminderMessageCondition? = null,
)
