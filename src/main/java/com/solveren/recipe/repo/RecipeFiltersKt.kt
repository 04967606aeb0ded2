@file:JvmName("RecipeFiltersKt")

package com.solveren.recipe.repo

/**
 * Checks that no filters are applied.
 * Note that 'mode' is not considered a filter argument.
 */
public fun RecipeFilters.isCleared(): Boolean =
  favorites == null &&
    maxCalories == null &&
    maxPreparation == null &&
    mealTimes.isEmpty() &&
    dietaryPreferences.isEmpty()
