package com.solveren.food.feedback

/**
 * Feedback on log.
 */
data class MealFeedback(
  val primary: PrimaryMealFeedback,
  val secondary: List<SecondaryMealFeedback>,
  val occurrenceCount: Int
)
