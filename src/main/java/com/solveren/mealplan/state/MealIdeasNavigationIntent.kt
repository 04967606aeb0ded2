/*
 * Lists where the meal-ideas screen can go: back, or to a recipe identified by UUID.
 */
package com.solveren.mealplan.state

import java.util.UUID

sealed interface MealIdeasNavigationIntent {
    data object Back : MealIdeasNavigationIntent
    data class RecipeDetails(val recipeUuid: UUID) : MealIdeasNavigationIntent
}
