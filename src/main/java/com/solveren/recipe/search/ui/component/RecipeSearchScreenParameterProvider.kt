/*
 * Feeds screen previews with variants of the shared sample search state. Each variant is a
 * data-class copy, so every field it does not override keeps the sample's value, including
 * available filters and the dietary-preference flag.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.recipe.repo.Favorites
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.repo.RecipeFilters
import com.solveren.recipe.search.ui.RecipeSearchViewState
import com.solveren.recipe.search.ui.RecipesViewState

internal class RecipeSearchScreenParameterProvider : PreviewParameterProvider<RecipeSearchViewState> {
  /**
   * Six states in order: default, Favorites filter, empty query, no results, no results with a
   * Dinner filter, and loading; each overrides only query, selected filters or recipesViewState.
   */
  override val values: Sequence<RecipeSearchViewState>
    get() =
      sequenceOf(
        previewRecipeViewState,
        previewRecipeViewState.copy(selectedFilters = RecipeFilters(Favorites, null, null, emptyList(), emptyList())),
        previewRecipeViewState.copy(query = ""),
        previewRecipeViewState.copy(
          query = "Chickenfdsaf",
          recipesViewState = RecipesViewState.LoadedViewState(emptyList(), emptyList()),
        ),
        previewRecipeViewState.copy(
          query = "Chickenfdsaf",
          selectedFilters = RecipeFilters(null, null, null, listOf(MealTime.Dinner), emptyList()),
          recipesViewState = RecipesViewState.LoadedViewState(emptyList(), emptyList()),
        ),
        previewRecipeViewState.copy(
          query = "Chickenfdsaf",
          recipesViewState = RecipesViewState.LoadingViewState,
        ),
      )
}
