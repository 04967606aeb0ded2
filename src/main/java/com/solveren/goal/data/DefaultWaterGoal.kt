/*
 * Defines a quarter-liter water goal, used as both the minimum and the default.
 */
package com.solveren.goal.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

val MINIMUM_WATER_GOAL: Measurement<Volume> = Measurement(0.25, Volume.Liters)
val DEFAULT_WATER_GOAL: Measurement<Volume> = MINIMUM_WATER_GOAL
