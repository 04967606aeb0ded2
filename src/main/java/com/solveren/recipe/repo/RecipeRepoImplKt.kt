@file:JvmName("RecipeRepoImplKt")

package com.solveren.recipe.repo

import com.solveren.foodlogging.recipe.models.Recipe

private fun applyFilter(
  recipe: Recipe,
  maxPreparation: MaxPreparationMinutes,
  foodDbLanguageCode: String?,
): Boolean {
  // Without a language the preparation time can't be read, so the recipe is excluded rather than
  // kept.
  if (foodDbLanguageCode == null) return false

  val preparationTimeMinutes =
    recipe.preparationTimeMinutes(foodDbLanguageCode) ?: return false

  // Inclusive limit: 30 minutes passes a 30-minute maximum.
  return preparationTimeMinutes <= maxPreparation.value
}

private fun applyFilter(
  recipe: Recipe,
  dietaryPreference: DietaryPreference,
): Boolean {
  // No else branch, so each new DietaryPreference needs its own case here.
  return when (dietaryPreference) {
    DietaryPreference.DairyFree -> recipe.isDairyFree
    DietaryPreference.HighProtein -> recipe.isHighProtein
    DietaryPreference.Vegan -> recipe.isVegan
    DietaryPreference.Vegetarian -> recipe.isVegetarian
    DietaryPreference.Balanced -> recipe.isBalanced
    DietaryPreference.GlutenFree -> recipe.isGlutenFree
    DietaryPreference.HighFiber -> recipe.isHighFiber
    DietaryPreference.LowCarb -> recipe.isLowCarb
    DietaryPreference.LowSodium -> recipe.isLowSodium
    DietaryPreference.LowSugar -> recipe.isLowSugar
    DietaryPreference.PeanutFree -> recipe.isPeanutFree
    DietaryPreference.Paleo -> recipe.isPaleo
  }
}

private fun applyFilter(recipe: Recipe, maxCalories: MaxCalories): Boolean {
  // Inclusive, as with preparation time.
  return recipe.caloriesPerServing <= maxCalories.value
}
