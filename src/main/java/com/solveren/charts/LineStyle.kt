package com.solveren.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor

/**
 * A data class, so styles compare by value and copy() derives variants from these defaults.
 * Points are drawn in fillColor; the area under the line takes the gradient colors.
 */
data class LineStyle(
  val showValues: Boolean = false,
  val showHorizontalSelectionIndicator: Boolean = false,
  val showVerticalSelectionIndicator: Boolean = false,
  val interpolation: Interpolation = Interpolation.Linear,
  val strokeColor: Color = NoomColor.grey1,
  val strokeWidth: Dp = 3.dp,
  val highlightStrokeWidth: Dp = strokeWidth,
  val highlightRadius: Dp = 0.dp,
  val pointSize: Dp = 12.dp,
  val fillColor: Color = NoomColor.lagoon,
  val gradient: List<Color> = listOf(NoomColor.offWhite),
  val dashLength: Dp = 1.dp,
  val dashSpace: Dp = 0.dp
) {
  val lineColor get() = strokeColor
  val lineWidth get() = strokeWidth
  val pointColor get() = fillColor
  val fillColors get() = gradient
}
