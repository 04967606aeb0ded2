/*
 * Wraps a suggested calorie amount as an energy Measurement.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

data class GoalInfoMessage(
    val suggestedCalories: Measurement<Energy>
)
