/*
 * Carries a single new target value, typed as a Measurement of Mass.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class UpdateTargetWeightRequest(
  val newTarget: Measurement<Mass>
)
