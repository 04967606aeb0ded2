/*
 * Tags a reminder with the kind of rule that chose its message.
 */
package com.solveren.mealreminders.message

public enum class MealReminderMessageCondition {
    FirstMeal, Milestone,
    Streak, NoStreak, WeekStreak;
}
