package com.solveren.graphing.pie

import androidx.compose.ui.graphics.Color

/**
 * One slice of a PieChart: its share of the chart is value over the sum of all values.
 */
data class PieData(
    val color: Color,
    val value: Int,
)
