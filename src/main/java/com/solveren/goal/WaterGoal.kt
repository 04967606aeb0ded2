/*
 * Pairs a water target, measured as a volume, with an enabled flag.
 */
package com.solveren.goal

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

data class WaterGoal(
    val target: Measurement<Volume>,
    val isEnabled: Boolean,
)
