/*
 * Holds one weigh-in for the graph: the measurement, its kilogram and display-unit values, an
 * optional annotation, its date and source.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.usertasks.WeighInAnnotation
import java.time.LocalDate

data class WeightDataPoint(
  val unitType: Mass,
  val weight: Measurement<Mass>,
  val weightKg: Float,
  val weightInUnit: Float,
  val annotation: WeighInAnnotation?,
  val date: LocalDate,
  val source: Source
)
