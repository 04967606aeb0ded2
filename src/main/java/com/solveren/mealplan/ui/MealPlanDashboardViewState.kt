/*
 * Dashboard view state: selected tab, all tabs, and content for the selected tab.
 */
package com.solveren.mealplan.ui

import com.solveren.mealplan.state.MealPlanDashboardTab

data class MealPlanDashboardViewState(
    val selectedTab: MealPlanDashboardTab,
    val tabs: List<MealPlanDashboardTab>,
    val contentViewState: ContentViewState,
)
