/*
 * Converts the search state into the screen's view state. Absent filter data is replaced with
 * defaults, and each recipe becomes a row showing its calories and their share of the daily
 * budget.
 */
@file:JvmName("RecipeSearchViewStateKt")

package com.solveren.recipe.search.ui

import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.recipe.search.state.AvailableFilters
import com.solveren.recipe.search.state.RecipeSearchState
import java.net.URI
import kotlin.math.roundToInt

fun RecipeSearchState.toViewState(): RecipeSearchViewState {
  val queryText = query
  // Null available filters count as no dietary preferences, so the section stays hidden until
  // filters are loaded and the list is non-empty.
  val isDietaryPreferencesToShow = availableFilters?.dietaryPreferences?.isNotEmpty() ?: false
  val filtersSheetState = filtersSheet
  val selectedFilters = selectedFilters
  // A default AvailableFilters stands in when none are loaded, because the view state field is
  // non-null.
  val availableFilters = availableFilters ?: AvailableFilters()
  // Every recipe list, including the alternatives, is converted with the same daily calorie
  // budget.
  val recipesState = when (val recipesState = recipesState) {
    RecipeSearchState.RecipesState.Loading -> RecipesViewState.LoadingViewState
    is RecipeSearchState.RecipesState.Loaded -> RecipesViewState.LoadedViewState(
      recipes = recipesState.recipes.map { it.toRecipeItem(dailyCalorieBudget) },
      alternativeRecipes = recipesState.alternativeRecipes.map { it.toRecipeItem(dailyCalorieBudget) }
    )
    is RecipeSearchState.RecipesState.NoResults -> RecipesViewState.NoResultsViewState(
      recipesState.alternativeRecipes.map { it.toRecipeItem(dailyCalorieBudget) }
    )
  }

  return RecipeSearchViewState(
    query = queryText,
    shouldShowDietaryPreferences = isDietaryPreferencesToShow,
    filtersSheet = filtersSheetState,
    selectedFilters = selectedFilters,
    availableFilters = availableFilters,
    recipesViewState = recipesState
  )
}

private fun Recipe.toRecipeItem(dailyCalorieBudget: Measurement<Energy>): RecipeSearchItemViewState {
  // URI throws URISyntaxException on a malformed image string, and that exception escapes
  // toViewState. Any isFavorite value other than true, including null, shows the recipe as not a
  // favorite.
  return RecipeSearchItemViewState(
    uuid = uuid,
    title = recipeName,
    imageUrl = URI(imageUrl),
    calories = Measurement(caloriesPerServing.toDouble(), Energy.KiloCalories),
    percentOfDailyCalorieBudget = calculatePercentOfDailyBudget(
      Measurement(caloriesPerServing.toDouble(), Energy.KiloCalories),
      dailyCalorieBudget,
    ),
    greenPercent = percentGreen,
    mealPreparationTime = recipeItem.preparationTime,
    isFavorite = isFavorite == true,
  )
}

/**
 * Divides the two energies, scales the result to a percentage and rounds it. For example, 500 kcal
 * against a 2000 kcal budget gives 25.
 */
private fun calculatePercentOfDailyBudget(
  caloriesPerServing: Measurement<Energy>,
  dailyCalorieBudget: Measurement<Energy>,
): Int =
  (caloriesPerServing / dailyCalorieBudget * 100).roundToInt()
