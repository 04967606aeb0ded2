package com.solveren.mealplan.ui

import com.solveren.food.model.CalorieColorComposition
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanDay

/**
 * Construction throws if meals is empty, since reduce runs eagerly here.
 */
data class DailyMealPlanViewState(
    val day: MealPlanDay,
    val meals: List<Meal>,
    val isCollapsed: Boolean,
) {
    // Sum of the calorie compositions of all meals of the day
    val calorieComposition: CalorieColorComposition =
        meals.map { it.calorieColorComposition }.reduce { acc, composition -> acc + composition }
}
