/*
 * Turns one food day into a breakdown screen strategy; implementations decide which strategy.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy

interface CaloriesBreakdownScreenStrategyHelper {
    fun getBreakdownScreenStrategy(foodDay: FoodDay): BreakdownScreenStrategy
}
