/*
 * Record of a dated, described event with its initial weight, the weight by the event, and a mass
 * unit.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue
import java.time.LocalDate

data class ImportantEventData(
  val description: StringValue,
  val date: LocalDate,
  val initialWeight: Measurement<Mass>,
  val weightByEvent: Measurement<Mass>,
  val unitType: Mass
)
