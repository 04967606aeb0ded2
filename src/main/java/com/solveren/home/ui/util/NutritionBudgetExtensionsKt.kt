/*
 * Maps each nutrition budget kind to a fixed palette color.
 */
package com.solveren.home.ui.util

import androidx.compose.ui.graphics.Color
import com.solveren.calorie.NutritionBudget
import com.solveren.ui.compass.NoomColor

fun NutritionBudget.toColor(): Color {
    // The when has no else branch, so it covers every subtype, and a new budget subtype won't
    // compile until it gets a color.
    return when (this) {
        is NutritionBudget.CalorieBudget -> NoomColor.lagoon
        is NutritionBudget.SodiumBudget -> NoomColor.yolk
        is NutritionBudget.CarbohydratesBudget -> NoomColor.plum
        is NutritionBudget.PotassiumBudget -> NoomColor.sprout
        is NutritionBudget.FiberBudget -> NoomColor.gold
    }
}
