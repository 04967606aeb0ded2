/*
 * Bundles everything the recipe search screen renders: the query, the filter sheet, the chosen and
 * available filters, and the recipe list state. RecipeSearchState.toViewState fills it in.
 */
package com.solveren.recipe.search.ui

import com.solveren.recipe.repo.RecipeFilters
import com.solveren.recipe.search.state.AvailableFilters
import com.solveren.recipe.search.state.RecipeSearchState

data class RecipeSearchViewState(
  val query: String,
  val shouldShowDietaryPreferences: Boolean,
  val filtersSheet: RecipeSearchState.FiltersSheet?,
  val selectedFilters: RecipeFilters,
  val availableFilters: AvailableFilters,
  val recipesViewState: RecipesViewState,
)
