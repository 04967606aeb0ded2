/*
 * Models the food-color insight as either a populated breakdown or a single shared marker for
 * none.
 */
package com.solveren.weeklyinsights.model

import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.model.CalorieColorComposition

sealed class FoodColorInsight : WeeklyInsight() {

    data class ColorBreakdownInsight(
            val calorieColorComposition: CalorieColorComposition,
            val breakdown: FoodBudgetColorBreakdown,
            val calorieColorTrends: CalorieColorTrends?
    ) : FoodColorInsight()

    object NoFoodColorInsight : FoodColorInsight()
}
