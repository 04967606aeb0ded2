@file:JvmName("MealFeedbackKt")

package com.solveren.food.feedback

private val MealFeedback.secondaryNutrients: SecondaryMealFeedback.Nutrients?
  get() = secondary.firstNotNullOfOrNull { it as? SecondaryMealFeedback.Nutrients }

/**
 * Whether at least the [minBudgetConsumed] fraction of the total calorie budget has been consumed.
 */
fun MealFeedback.hasConsumedAtLeast(minBudgetConsumed: Float): Boolean {
  // Without a Nutrients entry in secondary the result is false.
  val nutrients = secondaryNutrients ?: return false
  // For example, a budget of 2000 with 0.5 needs at least 1000 calories consumed.
  return nutrients.caloriesConsumed >= (nutrients.totalCalorieBudget * minBudgetConsumed)
}
