package com.solveren.mealplan.api

/**
 * All parameters needed to fetch a meal plan.
 */
data class MealPlanApiParameters(
    val locale: String,
    val foodDbMajorVersion: Int,
    val foodDbMinorVersion: Int,
    val slug: String,
)
