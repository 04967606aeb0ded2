package com.solveren.food.feedback

import com.solveren.calorie.NutritionBudget
import com.solveren.highfives.HighFive
import com.solveren.macros.model.MacroBudget

/**
 * Each subtype fixes its own ranking, so all feedback of one kind shares a value: HighFives gets
 * 200 and Nutrients gets 500.
 */
sealed class SecondaryMealFeedback(val ranking : Int) {
    /**
     * Ranking is constant whatever the HighFive state.
     */
    data class HighFives(val state : HighFive) : SecondaryMealFeedback(ranking = 200)

    /**
     * Indicators of how well we match the nutrient goals behind our budget
     */
    data class Nutrients(
        val caloriesConsumed : Int,
        val calorieTargetRange : ClosedRange<Int>,
        val totalCalorieBudget : Int,
        val type : NutritionBudget.CalorieBudget.Type,
        val purpose : NutritionBudget.CalorieBudget.Purpose,
        /**
         * List of macros with minimum amounts we're trying to hit.
         */
        val macro : List<MacroBudget.MinimumTarget>
    ) : SecondaryMealFeedback(ranking = 500)
}
