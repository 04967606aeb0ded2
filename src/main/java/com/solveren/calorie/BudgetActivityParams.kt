/*
 * Holds the calories burned through exercise and through steps, each as an energy measurement.
 */
package com.solveren.calorie

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

internal data class BudgetActivityParams(
    val exerciseCaloriesBurned: Measurement<Energy>,
    val stepsCaloriesBurned: Measurement<Energy>,
)
