/*
 * Contract for loading per-color calorie totals and budgets for display.
 */
package com.solveren.foodlogging.breakdown.repo

import com.solveren.macros.model.FoodColorBudget

interface FoodColorBreakdownRepo {
    suspend fun getColorBreakdown(): List<FoodColorBudget>
}
