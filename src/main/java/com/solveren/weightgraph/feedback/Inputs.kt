/*
 * Bundles the per-date values that feedback criteria read when they decide whether they hold for a
 * weigh-in.
 */
package com.solveren.weightgraph.feedback

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.WeightDayTask

/**
 * Every field defaults to zero or empty, so Inputs() has no weigh-ins and weights of 0 kg.
 */
data class Inputs(
    val calorieBudgetOnDate: Int = 0,
    val consumedCaloriesOnDate: Int = 0,
    val mealTasksOnDate: List<MealsDayTask> = emptyList(),
    val startingWeight: Measurement<Mass> = Measurement(0.0, Mass.Kilograms),
    val targetWeight: Measurement<Mass> = Measurement(0.0, Mass.Kilograms),
    val weighIns: List<WeightDayTask> = emptyList()
)
