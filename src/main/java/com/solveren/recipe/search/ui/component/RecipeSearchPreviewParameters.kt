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
 * The id is random per process, and copy() keeps it, so every entry built from this item shares
 * one id.
 */
internal val previewRecipeSearchItem =
  RecipeSearchItemViewState(
    uuid = UUID.randomUUID(),
    name = "Chicken ",
    imageUrl = URI(""),
    calories = Measurement(461.0, Energy.KiloCalories),
    carbs = 31,
    protein = 73,
    totalTime = "10 min",
    isFavorite = true,
  )

/**
 * Ranges are inclusive: 100..200 spans 101 calorie values and 5..10 spans six serving counts.
 */
internal var previewAvailableFilters =
  AvailableFilters(
    mealTimes = listOf(MealTime.Breakfast, MealTime.Lunch, MealTime.Dinner, MealTime.Snack),
    calorieRange = 100..200,
    servingsRange = 5..10,
    tags = emptyList(),
  )

/**
 * Results and suggestions hold the same ten items, unchanged and copied, so both sections preview
 * fully populated with repeated entries and ids.
 */
internal val previewRecipeViewState =
  RecipeSearchViewState(
    query = "Chicken",
    filtersExpanded = true,
    null,
    filtersSheet = RecipeFilters(null, null, null, emptyList(), emptyList()),
    availableFilters = previewAvailableFilters,
    recipesViewState =
      RecipesViewState.LoadedViewState(
        results = listOf(
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(name = "Ham Sandwich", calories = Measurement(356.0, Energy.KiloCalories)),
          previewRecipeSearchItem.copy(protein = 25),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(name = "Fried Chicken", protein = 10),
          previewRecipeSearchItem.copy(carbs = 15),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem,
        ),
        suggestions = listOf(
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(name = "Ham Sandwich", calories = Measurement(356.0, Energy.KiloCalories)),
          previewRecipeSearchItem.copy(protein = 25),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem.copy(name = "Fried Chicken", protein = 10),
          previewRecipeSearchItem.copy(carbs = 15),
          previewRecipeSearchItem,
          previewRecipeSearchItem,
          previewRecipeSearchItem,
        ),
      ),
  )
