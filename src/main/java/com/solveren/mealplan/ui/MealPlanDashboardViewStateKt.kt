/*
 * Converts the dashboard state into the view state used for display. toViewState copies the
 * selected tab and tab list, then asks toContentViewState for the content, which picks recipe
 * search or meal plan by the selected tab. The meal plan branch passes Loading and Failed straight
 * through and builds the ready view from the selected week's plan.
 */
package com.solveren.mealplan.ui

import com.solveren.mealplan.model.DailyMealPlan
import com.solveren.mealplan.state.CollapseDayData
import com.solveren.mealplan.state.MealPlanDashboardState
import com.solveren.mealplan.state.MealPlanDashboardTab
import com.solveren.mealplan.state.MealPlanState
import com.solveren.recipe.search.ui.toViewState

private fun MealPlanState.toMealPlanViewState(): ContentViewState.MealPlanViewState =
    when (val mealPlan = this.mealPlan) {
        is MealPlanState.Data.Loading -> ContentViewState.MealPlanViewState.Loading
        is MealPlanState.Data.MealPlan -> mealPlan.toMealPlanViewState()
        is MealPlanState.Data.Failed -> ContentViewState.MealPlanViewState.Failed
    }

/**
 * Week numbers start at 1: with 3 weekly plans, week 1 disables only the previous button and week
 * 3 disables only the next button. Meal type ideas lose duplicates but keep their first-seen
 * order.
 */
private fun MealPlanState.Data.MealPlan.toMealPlanViewState(): ContentViewState.MealPlanViewState.MealPlan =
    ContentViewState.MealPlanViewState.MealPlan(
        selectedWeek = selectedWeek,
        weekNavigation = WeekNavigationViewState(
            previousButtonEnabled = selectedWeek.value > 1,
            nextButtonEnabled = selectedWeek.value < weeklyMealPlans.size
        ),
        mealTypeIdeas = selectedWeeklyMealPlan.mealIdeas.map { it.type }.toSet().toList(),
        dailyMeals = selectedWeeklyMealPlan.dailyMealPlanDay.map {
            // Collapse is stored per week and day pair, so collapsing a day in one week leaves the
            // same day of other weeks expanded.
            it.toDailyMealPlanViewState(
                isCollapsed = collapsedDays.contains(
                    CollapseDayData(
                        selectedWeek.value,
                        it.mealPlanDay.value
                    )
                )
            )
        },
        shouldShowAskWelliPlanner = shouldShowAskWelliPlanner
    )

private fun MealPlanDashboardState.toContentViewState(): ContentViewState =
    when (selectedTab) {
        MealPlanDashboardTab.Recipes -> ContentViewState.RecipesViewState(recipeSearchState.toViewState())
        MealPlanDashboardTab.MealPlans -> mealPlanState.toMealPlanViewState()
    }

private fun DailyMealPlan.toDailyMealPlanViewState(isCollapsed: Boolean) =
    DailyMealPlanViewState(
        day = mealPlanDay,
        meals = meals,
        isCollapsed = isCollapsed
    )

fun MealPlanDashboardState.toViewState(): MealPlanDashboardViewState =
    MealPlanDashboardViewState(
        selectedTab = selectedTab,
        tabs = tabs,
        contentViewState = toContentViewState()
    )
