/*
 * Loads the screen's weight data and saves a chosen target weight, both as suspending calls.
 */
package com.solveren.maintenancemode.setnewgoalweight

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

interface SetNewGoalWeightDataLoader {

    suspend fun load(): SetNewGoalWeightData

    suspend fun updateTargetWeight(targetWeight: Measurement<Mass>)
}
