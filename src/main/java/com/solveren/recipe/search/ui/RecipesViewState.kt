/*
 * Models the recipe search screen as loading, results plus alternative recipes, or no results that
 * still offer alternatives.
 */
package com.solveren.recipe.search.ui

sealed interface RecipesViewState {
    data object LoadingViewState : RecipesViewState

    data class LoadedViewState(
        val recipes: List<RecipeSearchItemViewState>,
        val alternativeRecipes: List<RecipeSearchItemViewState>,
    ) : RecipesViewState

    data class NoResultsViewState(
        val alternativeRecipes: List<RecipeSearchItemViewState>,
    ) : RecipesViewState
}
