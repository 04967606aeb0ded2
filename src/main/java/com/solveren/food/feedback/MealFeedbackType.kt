package com.solveren.food.feedback

/**
 * Category that a feedback falls under.
 */
enum class MealFeedbackType {
  Streak, Healthy, Calories, Other
}
