/*
 * Holds sample data for search previews: one item view state, a set of available filters, and a
 * full search view state built from both. The two parameter providers read from here; the item
 * provider repeats the item, and the screen provider copies the full state with a few fields
 * changed. Every list entry derives from the one item through data-class copy, so a change to that
 * item shows up across all previews that don't override the changed field.
 */
package com.solveren.recipe.search.ui.component

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.repo.RecipeFilters
import com.solveren.recipe.search.state.AvailableFilters
import com.solveren.recipe.search.ui.RecipeSearchItemViewState
import com.solveren.recipe.search.ui.RecipeSearchViewState
import com.solveren.recipe.search.ui.RecipesViewState
import java.net.URI
import java.util.UUID

/**
 * Built once when these top-level properties are first initialized, so its random UUID differs
 * between runs but stays fixed within one. Every copy made from it keeps that id unless the copy
 * overrides it. The calories and preparation time are already formatted values rather than raw
 * numbers.
 */
internal val previewRecipeSearchItem =
  RecipeSearchItemViewState(
    uuid = UUID.randomUUID(),
    title = "Chicken ",
    imageUrl = URI(""),
    calories = Measurement(461.0, Energy.KiloCalories),
    percentOfDailyCalorieBudget = 31,
    greenPercent = 73,
    mealPreparationTime = "10 min",
    isFavorite = true,
  )

/**
 * Ranges are inclusive: 100..200 spans 101 calorie values and 5..10 spans six minute values.
 */
internal var previewAvailableFilters =
  AvailableFilters(
    mealTimes = listOf(MealTime.Breakfast, MealTime.Lunch, MealTime.Dinner, MealTime.Snack),
    maxCalories = 100..200,
    maxPreparationMinutes = 5..10,
    dietaryPreferences = emptyList(),
  )

/**
 * Recipes and alternative recipes hold the same ten items, unchanged and copied, so both sections preview
 * fully populated with repeated entries and ids.
 */
internal val previewRecipeViewState =
  RecipeSearchViewState(
    query = "Chicken",
    shouldShowDietaryPreferences = true,
    filtersSheet = null,
    selectedFilters = RecipeFilters(null, null, null, emptyList(), emptyList()),
    availableFilters = previewAvailableFilters,
    recipesViewState =
      RecipesViewState.LoadedViewState(
        recipes = listOf(
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(title = "Ham Sandwich", calories = Measurement(356.0, Energy.KiloCalories)),
          previewRecipeSearchItem.copy(greenPercent = 25),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(title = "Fried Chicken", greenPercent = 10),
          previewRecipeSearchItem.copy(percentOfDailyCalorieBudget = 15),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem,
        ),
        alternativeRecipes = listOf(
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(title = "Ham Sandwich", calories = Measurement(356.0, Energy.KiloCalories)),
          previewRecipeSearchItem.copy(greenPercent = 25),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(title = "Fried Chicken", greenPercent = 10),
          previewRecipeSearchItem.copy(percentOfDailyCalorieBudget = 15),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem,
        ),
      ),
  )
