/*
 * Pairs a body weight with a weekly weight-loss amount, both as mass measurements.
 */
package com.solveren.calorie

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

internal data class BudgetWeightParams(
    val weight: Measurement<Mass>,
    val weeklyWeightLoss: Measurement<Mass>,
)
