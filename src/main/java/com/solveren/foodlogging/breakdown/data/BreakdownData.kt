/*
 * Holds one breakdown's per-food-type entries, its nutrient-free entry and two nullable tracking
 * states as one immutable value.
 */
package com.solveren.foodlogging.breakdown.data

import com.solveren.macros.budgetbar.CalorieBarState
import com.solveren.macros.budgetbar.ProteinTrackingState

data class BreakdownData (
    val breakdownColorFood: List<BreakdownFood>,
    val nutrientFreeFood: NutrientFreeFood,
    val calorieBarState: CalorieBarState?,
    val proteinTrackingState : ProteinTrackingState?
)
