/*
 * Defines the closed set of actions for recipe search state: query edits and searches, delivery of
 * results, recipe selection and favoriting, the filter sheet and its controls, navigation and the
 * initial load. Actions with no payload are data objects and the rest are data classes, so every
 * action compares by value and prints its contents.
 */
package com.solveren.recipe.search.state

import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.recipe.details.ui.FavoriteState
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.repo.RecipeFilter
import java.util.UUID

/**
 * Being sealed, a when over this type that covers every subtype needs no else branch, and adding
 * an action makes such a when fail to compile until it handles the new case.
 */
sealed interface RecipeSearchAction {
    data object Start : RecipeSearchAction
    data class UpdateQuery(val query: String) : RecipeSearchAction
    data class Search(val hasDebounce: Boolean) : RecipeSearchAction
    data class SearchResults(
        val query: String,
        val recipes: List<Recipe>,
        val alternativeRecipes: List<Recipe>,
    ) : RecipeSearchAction
    /**
     * Unlike SearchResults, this carries no query and no main results, only the alternative
     * recipes.
     */
    data class EmptySearchResults(
        val alternativeRecipes: List<Recipe>,
    ) : RecipeSearchAction
    data class SelectRecipe(val recipeUUID: UUID) : RecipeSearchAction
    data object BackPressed : RecipeSearchAction
    data object FilterButtonTapped : RecipeSearchAction
    data class FilterPillTapped(val filter: RecipeFilter) : RecipeSearchAction
    data class MaxCaloriesChanged(val value: Int) : RecipeSearchAction
    data class MealTimeSelectionChanged(val selectedMealTimes: List<MealTime>) : RecipeSearchAction
    data class MaxPreparationChanged(val value: Int) : RecipeSearchAction
    /**
     * The preference is identified by its position rather than its value, so the index only has
     * meaning against the ordering of the list it came from.
     */
    data class DietaryPreferencesSelectionChanged(val index: Int, val wasSelected: Boolean) : RecipeSearchAction
    data object HideFilterSheet : RecipeSearchAction
    data class FavoriteIconTapped(val recipeUUID: UUID, val isFavorite: Boolean) : RecipeSearchAction
    data object ClearQuery : RecipeSearchAction
    data class Navigate(val navigationIntent: NavigationIntent) : RecipeSearchAction
    data object FavoriteButtonTapped : RecipeSearchAction

    data object FilterSheetHidden : RecipeSearchAction

    data class CheckFavoriteState(val favoriteState: FavoriteState) : RecipeSearchAction
    data object ReturnToScreen : RecipeSearchAction
    data object FilterSheetScrolled : RecipeSearchAction
    data object ApplyFilters : RecipeSearchAction

    data class UpdateRecipeFavorite(val uuid: UUID, val isFavorite: Boolean) : RecipeSearchAction

    /**
     * The budget is typed as an energy measurement rather than a bare number.
     */
    data class InitialLoad(val dailyCalorieBudget: Measurement<Energy>) : RecipeSearchAction
    data object Navigated : RecipeSearchAction
}
