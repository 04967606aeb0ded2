/*
 * Sealed set of events for the meal plan screen: a load request with its loaded or failed outcome,
 * a navigation request paired with a Navigated follow-up, week paging, per-day collapse toggling
 * and picks of a meal idea or recipe.
 */
package com.solveren.mealplan.state

import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanDay
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.model.WeeklyMealPlan
import java.util.UUID

sealed interface MealPlanAction {
    data object Load : MealPlanAction
    data class MealPlanLoaded(val weeklyMealPlans: List<WeeklyMealPlan>) : MealPlanAction
    data object MealPlanLoadFailed : MealPlanAction
    data class Navigate(val navigationIntent: NavigationIntent) : MealPlanAction
    data object Navigated : MealPlanAction


    data object PreviousWeek : MealPlanAction
    data object NextWeek : MealPlanAction

    /**
     * Carries both the week and the day, so a toggle names one day within one specific week.
     */
    data class ToggleDayCollapseState(val week: MealPlanWeek, val day: MealPlanDay) : MealPlanAction

    data class SelectMealIdea(val mealType: Meal.MealType)  : MealPlanAction
    data class SelectRecipe(val recipeUUID: UUID)  : MealPlanAction

    data object AskWelliMealPlanner : MealPlanAction
}
