package com.solveren.macros.budgetbar

import com.solveren.calorie.NutritionBudget
import com.solveren.datasync.model.foodlogging.FoodEntry

/**
 * Data class for the CalorieBudgetBar - a UI representation of Calorie Budget.
 */
data class CalorieBarState(
    val progress: Int,
    val targetRange: IntRange,
    val type: NutritionBudget.CalorieBudget.Type,
    val purpose: NutritionBudget.CalorieBudget.Purpose,
    val hasManualAdjustment: Boolean,
    val entries: List<FoodEntry>
)
