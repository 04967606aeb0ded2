/*
 * Describes one food type's breakdown entry as immutable display values: resource ids,
 * preformatted text, totals and a body.
 */
package com.solveren.foodlogging.breakdown.data

import com.solveren.food.FoodType
import com.solveren.foodlogging.mealbreakdown.Body

/**
 * The protein amount and three header resource ids are nullable and may be absent.
 */
data class BreakdownFood (
    val foodType: FoodType,
    val colorResId : Int,
    val subtitleCalories : String,
    val subtitleCaloriesRemaining : String,
    val shouldShowProteinInfo : Boolean,
    val shouldShowCaloriesLeftLabel : Boolean,
    val headerDescription : String,
    val consumedProtein : Double?,
    val totalCalories : Int,
    val colorBudget: Int,
    val body : Body,
    val headerIconResId : Int?,
    val headerTitle : Int?,
    val warningIcon : Int?
)
