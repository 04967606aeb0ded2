/*
 * Maps each meal plan Mixpanel event to the event name string that MealPlanAnalyticsImpl passes to
 * the track extension; the Mealbot tap has no entry here.
 */
package com.solveren.mealplan.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

internal enum class MealPlanMixpanelEvent(override val eventName: String) : MixpanelEvent {
  MEAL_PLAN_OPEN_WEEKLY_MEAL_PLAN("OnWeeklyViewMealPlan"),
  MEAL_PLAN_BREAKFAST_IDEAS_TAPPED("TappedBreakfastIdeas"),
  MEAL_PLAN_SNACK_IDEAS_TAPPED("TappedSnackIdeas"),
  MEAL_PLAN_RECIPE_TAPPED("MealPlanTappedRecipe"),
  MEAL_PLAN_RECIPE_SAVED("MealPlanSavedRecipe"),
  MEAL_PLAN_RECIPE_LOGGED("MealPlanLoggedRecipe"),
}
