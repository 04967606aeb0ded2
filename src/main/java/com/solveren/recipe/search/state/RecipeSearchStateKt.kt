/*
 * Adds two RecipeFilters helpers: minus returns a copy with one filter cleared, and toList
 * flattens the set filters into one list.
 */
@file:JvmName("RecipeSearchStateKt")

package com.solveren.recipe.search.state

import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.Favorites
import com.solveren.recipe.repo.MaxCalories
import com.solveren.recipe.repo.MaxPreparationMinutes
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.repo.RecipeFilter
import com.solveren.recipe.repo.RecipeFilters

private const val DEBOUNCE = 300L

/**
 * Single-valued kinds become null, while list kinds drop only the first equal entry and keep the
 * rest.
 */
operator fun RecipeFilters.minus(filter: RecipeFilter): RecipeFilters = when (filter) {
    is DietaryPreference -> copy(dietaryPreferences = dietaryPreferences - filter)
    Favorites -> copy(favorites = null)
    is MaxCalories -> copy(maxCalories = null)
    is MaxPreparationMinutes -> copy(maxPreparation = null)
    is MealTime -> copy(mealTimes = mealTimes - filter)
}

/**
 * Favorites is omitted, and null maxima are skipped.
 */
fun RecipeFilters.toList(): List<RecipeFilter> =
    mealTimes + listOfNotNull(maxCalories, maxPreparation) + dietaryPreferences
