/*
 * Result of loading meal plans: none, a failure with its cause, or a list of weekly plans.
 */
package com.solveren.mealplan.model

sealed class MealPlan {
    object NoMealPlan : MealPlan()
    data class Error(val throwable: Throwable) : MealPlan()
    data class WeeklyMealPlans(val weeklyMealPlans: List<WeeklyMealPlan>) :
        MealPlan() {

    }
}
