/*
 * Bundles the inputs for weigh-in feedback on one date: the previous day's calorie budget,
 * consumed calories and meal tasks, plus that date's weight tasks.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.WeightDayTask
import java.time.LocalDate

/**
 * Internal visibility limits this type to its own module.
 */
internal data class WeighInFeedbackData(
    val forDate: LocalDate,
    val calorieBudgetOnPreviousDay: Int,
    val consumedCaloriesOnPreviousDay: Int,
    val mealsForPreviousDay: List<MealsDayTask>,
    val weighInsForDay: List<WeightDayTask>,
)
