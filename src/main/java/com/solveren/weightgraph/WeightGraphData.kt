/*
 * Snapshot of one weight graph: mode, data points (never empty), optional goal, maintenance data,
 * selection, and axis ranges.
 */
package com.solveren.weightgraph

import arrow.core.NonEmptyList

import java.time.LocalDate

data class WeightGraphData(
  val graphMode: GraphMode,
  val maintenanceData: MaintenanceData?,
  val dataPoints: NonEmptyList<WeightDataPoint>,
  val goal: WeightGraphGoal?,
  val weightRange: ClosedRange<Float>,
  val dateRange: ClosedRange<LocalDate>,
  val selection: WeightDataPoint?,
)
