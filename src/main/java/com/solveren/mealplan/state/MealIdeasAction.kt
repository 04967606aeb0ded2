/*
 * Defines the sealed set of actions for the meal-ideas screen. It covers a load that ends in
 * success with meals or in failure, a navigation request and its completion, and a recipe
 * selection.
 */
package com.solveren.mealplan.state

import com.solveren.mealplan.model.Meal
import java.util.UUID

sealed interface MealIdeasAction {
    data object Load : MealIdeasAction
    data class Loaded(val mealIdeas: List<Meal>) : MealIdeasAction
    data object LoadingFailed : MealIdeasAction

    data class Navigate(val navIntent: MealIdeasNavigationIntent) : MealIdeasAction
    data object Navigated : MealIdeasAction

    /**
     * A selection carries both the recipe's UUID and its name.
     */
    data class RecipeSelected(
        val recipeUuid: UUID,
        val recipeName: String,
    ) : MealIdeasAction
}
