/*
 * Holds the dashboard state: the tab list and the selected tab, both child feature states, and a
 * navigation intent that is null when none is pending.
 */
package com.solveren.mealplan.state

import com.solveren.recipe.search.state.RecipeSearchState

data class MealPlanDashboardState(
    val tabs: List<MealPlanDashboardTab> = listOf(
        MealPlanDashboardTab.MealPlans,
        MealPlanDashboardTab.Recipes
    ),
    val selectedTab: MealPlanDashboardTab = MealPlanDashboardTab.MealPlans,
    val mealPlanState: MealPlanState,
    val recipeSearchState: RecipeSearchState,
    val navigationIntent: DashboardNavigationIntent? = null
)
