/*
 * Defines the closed set of destinations the dashboard can ask to open, so a `when` over them can
 * cover every case without an `else`.
 */
package com.solveren.mealplan.state

import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanWeek

sealed interface DashboardNavigationIntent {
    data object Close : DashboardNavigationIntent
    data class WelliMealPlanner(val channelUrl: String) : DashboardNavigationIntent
    /**
     * Needs both a meal type and a chosen week, and neither value can be null.
     */
    data class MealIdeas(
        val mealType: Meal.MealType,
        val selectedWeek: MealPlanWeek
    ) : DashboardNavigationIntent
    data class RecipeDetails(val recipe: Recipe) : DashboardNavigationIntent
}
