/*
 * Meal plan states: ineligible, inactive, or active with a start date, slug, week and configured
 * flag.
 */
package com.solveren.mealplan.model

import java.time.LocalDate

sealed interface MealPlanStatus {
    object Ineligible : MealPlanStatus
    data class Active(
        val activeSince: LocalDate,
        val slug: String,
        val week: MealPlanWeek,
        val configured: Boolean,
    ) : MealPlanStatus

    object Inactive : MealPlanStatus
}
