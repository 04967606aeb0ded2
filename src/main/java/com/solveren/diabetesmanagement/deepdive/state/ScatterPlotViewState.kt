/*
 * Holds the scatter plot data plus point size and the maximum value and tick step for each axis.
 */
package com.solveren.diabetesmanagement.deepdive.state

import androidx.compose.ui.unit.Dp
import com.solveren.graphing.scatter.ScatterPlotDataPoint

/**
 * As a data class, two states compare equal only when every field, including the selected point,
 * matches.
 */
data class ScatterPlotViewState(
  val dataPointList: List<ScatterPlotDataPoint>,
  val xAxisLabelsMap: Map<Float, String>,
  val dataPointToPopupMap: Map<ScatterPlotDataPoint, PopupViewState>,
  val dataPointSize: Dp,
  val maxXValue: Int,
  val xTickStep: Int,
  val maxYValue: Int,
  val yTickStep: Int,
  val selectedPoint: ScatterPlotDataPoint?
)
