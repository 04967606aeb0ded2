/*
 * Bundles search filters: optional favorites, calorie and preparation limits, meal-time and
 * dietary lists, plus a mode defaulting to All.
 */
package com.solveren.recipe.repo

data class RecipeFilters(
  val favorites: Favorites?,
  val maxCalories: MaxCalories?,
  val maxPreparation: MaxPreparationMinutes?,
  val mealTimes: List<MealTime>,
  val dietaryPreferences: List<DietaryPreference>,
  val mode: FilterMode = FilterMode.All,
)
