/*
 * Groups scatter points, x-axis labels keyed by float position, a popup per point, and an optional
 * selected point.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.graphing.scatter.ScatterPlotDataPoint

data class ScatterPlotState(
  val dataPointList: List<ScatterPlotDataPoint>,
  val xAxisLabelsMap: Map<Float, String>,
  val tooltipLabelsMap: Map<ScatterPlotDataPoint, PopupViewState>,
  val selectedPoint: ScatterPlotDataPoint?
)
