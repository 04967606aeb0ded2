/*
 * Holds the current weight and the lower and upper bounds of the recommended weight range.
 */
package com.solveren.maintenancemode.setnewgoalweight

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class SetNewGoalWeightData(
    val currentWeight: Measurement<Mass>,
    val minRecommendedWeight: Measurement<Mass>,
    val maxRecommendedWeight: Measurement<Mass>
)
