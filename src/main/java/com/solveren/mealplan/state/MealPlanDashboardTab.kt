/*
 * Names the two dashboard tabs used by the state and SelectTab.
 */
package com.solveren.mealplan.state

enum class MealPlanDashboardTab {
    MealPlans,
    Recipes,
}
