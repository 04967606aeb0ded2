/*
 * Holds the meal type and week to load ideas for, the loaded ideas and any pending navigation
 * intent.
 */
package com.solveren.mealplan.state

import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanWeek

data class MealIdeasState(
    val mealIdeasType: Meal.MealType,
    val selectedWeek: MealPlanWeek,
    val mealIdeas: List<Meal> = emptyList(),
    val navIntent: MealIdeasNavigationIntent? = null,
)
