/*
 * Provides per-recipe predicates, each checking one filter: a preparation-time limit, a dietary
 * preference or a calorie limit. Each overload returns true when the recipe passes that criterion.
 */
@file:JvmName("RecipeRepoImplKt")

package com.solveren.recipe.repo

import com.solveren.foodlogging.recipe.models.Recipe

internal fun Recipe.applyFilter(
  maxPreparation: MaxPreparationMinutes,
  foodDbLanguageCode: String?,
): Boolean {
  // Without a language code the preparation time can't be looked up, so the recipe fails the
  // filter.
  if (foodDbLanguageCode == null) return false

  // A recipe with no preparation time for that language also fails.
  val preparationTimeMinutes =
    preparationTimeMinutes(foodDbLanguageCode) ?: return false

  // The limit is inclusive, so 30 minutes passes a maximum of 30.
  return preparationTimeMinutes <= maxPreparation.value
}

internal fun Recipe.applyFilter(
  dietaryPreference: DietaryPreference,
): Boolean {
  // This when is an expression with no else branch, so the compiler requires every
  // DietaryPreference value to map to a flag.
  return when (dietaryPreference) {
    DietaryPreference.DairyFree -> isDairyFree
    DietaryPreference.HighProtein -> isHighProtein
    DietaryPreference.Vegan -> isVegan
    DietaryPreference.Vegetarian -> isVegetarian
    DietaryPreference.Balanced -> isBalanced
    DietaryPreference.GlutenFree -> isGlutenFree
    DietaryPreference.HighFiber -> isHighFiber
    DietaryPreference.LowCarb -> isLowCarb
    DietaryPreference.LowSodium -> isLowSodium
    DietaryPreference.LowSugar -> isLowSugar
    DietaryPreference.PeanutFree -> isPeanutFree
    DietaryPreference.Paleo -> isPaleo
  }
}

internal fun Recipe.applyFilter(maxCalories: MaxCalories): Boolean {
  // Inclusive: calories equal to the limit pass.
  return caloriesPerServing <= maxCalories.value
}
