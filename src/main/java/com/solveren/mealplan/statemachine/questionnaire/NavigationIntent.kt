/*
 * Destinations a State can request. reduce sets MealPlans on MealPlanConfigured and Close on Back.
 */
package com.solveren.mealplan.statemachine.questionnaire

sealed class NavigationIntent {
    object MealPlans : NavigationIntent()
    object Close : NavigationIntent()
}
