package com.solveren.charts

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor

/**
 * A line across the chart at value. alignment places labelView along the line, labelAlignment
 * places it across the line (Start above, Center on, End below). A dashLength of 0 draws a solid
 * line.
 */
data class ThresholdLine(
    val value: Float,
    val alignment: ThresholdLabelPosition = ThresholdLabelPosition.Start,
    val labelAlignment: ThresholdLabelPosition = ThresholdLabelPosition.Start,
    val labelView: View? = null,
    val lineColor: Color = NoomColor.grey2,
    val lineWidth: Dp = 1.dp,
    val dashLength: Dp = 0.dp,
    val dashSpace: Dp = 0.dp,
)
