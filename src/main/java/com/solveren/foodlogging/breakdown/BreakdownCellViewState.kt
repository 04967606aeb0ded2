/*
 * Holds, as immutable values, the text, colours, flags, resource ids and body that one breakdown
 * cell renders; as a data class, states with equal fields compare equal.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.foodlogging.mealbreakdown.Body

data class BreakdownCellViewState(
    val colorResId: Int,
    val subtitleCalories: String,
    val subtitleCaloriesRemaining: String,
    val shouldShowProteinInfo: Boolean,
    val shouldShowCaloriesLeftLabel: Boolean,
    val headerDescription: String,
    val consumedProtein: String?,
    val totalCalories: Int,
    val colorBudget: Int,
    val body: Body,
    val headerIconResId: Int?,
    val headerTitleResId: Int?,
    val warningIconResId: Int?
)
