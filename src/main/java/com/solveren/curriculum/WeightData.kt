/*
 * Holds one weight measurement together with the source it came from.
 */
package com.solveren.curriculum

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class WeightData(
  val source: DataSource,
  val weight: Measurement<Mass>
)
