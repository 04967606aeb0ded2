/*
 * Holds the immutable state of a recipe search screen for one date: query text, applied filters,
 * an optional filter-sheet draft, result loading status, daily calorie budget, a pending
 * navigation intent and available filters. The defaults describe an empty query with no filters
 * while results are still loading.
 */
package com.solveren.recipe.search.state

import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.MaxCalories
import com.solveren.recipe.repo.MaxPreparationMinutes
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.repo.RecipeFilters
import java.time.LocalDate

data class RecipeSearchState(
    val date: LocalDate,
    val query: String = "",
    val selectedFilters: RecipeFilters = RecipeFilters(null, null, null, emptyList(), emptyList()),
    val filtersSheet: FiltersSheet? = null,
    val recipesState: RecipesState = RecipesState.Loading,
    val dailyCalorieBudget: Measurement<Energy> = Measurement(0.0, Energy.KiloCalories),
    val navigationIntent: NavigationIntent? = null,
    val availableFilters: AvailableFilters? = null,
) {
    /**
     * NoResults still carries alternative recipes to show, and Loaded adds the matched recipes
     * beside them.
     */
    sealed interface RecipesState {
        data object Loading : RecipesState
        data class NoResults(val alternativeRecipes: List<Recipe>) : RecipesState
        data class Loaded(val recipes: List<Recipe>, val alternativeRecipes: List<Recipe>) :
            RecipesState
    }

    /**
     * Draft filter values edited in the sheet; unlike RecipeFilters it has no favorites slot.
     */
    data class FiltersSheet(
        val maxCalories: MaxCalories?,
        val maxPreparation: MaxPreparationMinutes?,
        val mealTimes: List<MealTime>,
        val dietaryPreferences: List<DietaryPreference>,
    )
}
