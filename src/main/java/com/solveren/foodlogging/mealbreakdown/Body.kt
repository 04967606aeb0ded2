/*
 * Defines the closed set of content variants a meal breakdown body can hold, so a when over Body
 * can be exhaustive without an else branch.
 */
package com.solveren.foodlogging.mealbreakdown

import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.DisplayableFoodEntry
import com.solveren.food.FoodType
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepoImpl
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy

sealed class Body {
    /**
     * Still compiles, but usages draw a deprecation warning, and the IDE offers to rewrite them to
     * BreakdownItems.
     */
    @Deprecated(message = "Too many complex dependencies", replaceWith = ReplaceWith(expression = "Body.BreakdownItems"))
    data class Progress(
        val entries: List<FoodEntry>,
        val decoratedFoodEntries: List<DisplayableFoodEntry>,
        val foodType: FoodType,
        val breakdownScreenStrategy: BreakdownScreenStrategy,
    ) : Body()

    /**
     * Carries ready-made ProgressDetails rows from MealBreakdownRepoImpl instead of raw entries.
     */
    data class BreakdownItems(
        val foodType: FoodType,
        val colorBudget: Int,
        val breakdownItems: List<MealBreakdownRepoImpl.ProgressDetails>,
    ) : Body()

    data class NutrientFreeItems(val items: List<NutrientFreeItem>) : Body()
}
