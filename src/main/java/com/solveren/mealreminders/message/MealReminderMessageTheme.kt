/*
 * Themes that tag each generated result with the kind of message it is.
 */
package com.solveren.mealreminders.message

enum class MealReminderMessageTheme {
  FirstMeal,
  LoggingValue,
  LoggingTips,
  HealthyEatingTips,
  CompleteDay,
  CelebrateStreak,
  CelebrateMilestone,
  CelebrateWeekStreak
}
