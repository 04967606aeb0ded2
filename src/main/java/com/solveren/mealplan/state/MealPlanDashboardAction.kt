/*
 * Sealed set of dashboard events: its own load and navigation pair, tab selection, and wrappers
 * that forward meal plan and recipe search events.
 */
package com.solveren.mealplan.state

import com.solveren.recipe.search.state.RecipeSearchAction

sealed interface MealPlanDashboardAction {
    data object Load : MealPlanDashboardAction

    data class Navigate(val navigationIntent: DashboardNavigationIntent) :
        MealPlanDashboardAction

    data object Navigated : MealPlanDashboardAction

    data class SelectTab(val tab: MealPlanDashboardTab) : MealPlanDashboardAction

    /**
     * Wraps a MealPlanAction so it travels as a dashboard event; RecipeSearchActions does the same
     * for RecipeSearchAction.
     */
    data class MealPlanActions(val action: MealPlanAction) : MealPlanDashboardAction

    data class RecipeSearchActions(val action: RecipeSearchAction) : MealPlanDashboardAction
}
