/*
 * Immutable styling for one chart data set, and the default value of DataSetAdapter.style. Every
 * field has a default, so callers set only what differs by named arguments or copy(). fillColors
 * is a list that defaults to a single color.
 */
package com.solveren.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor

data class LineStyle(
  val showValues: Boolean = false,
  val showHorizontalSelectionIndicator: Boolean = false,
  val showVerticalSelectionIndicator: Boolean = false,
  val interpolation: Interpolation = Interpolation.Linear,
  val lineColor: Color = NoomColor.grey1,
  val lineWidth: Dp = 3.dp,
  val pointSize: Dp = 12.dp,
  val pointColor: Color = NoomColor.lagoon,
  val fillColors: List<Color> = listOf(NoomColor.offWhite),
  val dashLength: Dp = 1.dp,
  val dashSpace: Dp = 0.dp
)
