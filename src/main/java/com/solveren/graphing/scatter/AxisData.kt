/*
 * Groups one scatter axis's settings; only tickStep lacks a default.
 */
package com.solveren.graphing.scatter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

/**
 * The default valueFormatter gives plain Float text, so a tick value 5 is labelled "5.0"; drawAxis
 * defaults to false.
 */
data class AxisData(
    val tickStep: Int,
    val maxAxisValue: Int? = null,
    val labelTextStyle: TextStyle = TextStyle.Default,
    val drawAxis: Boolean = false,
    val axisLineColor: Color = NoomColor.grey1,
    val axisLineSize: Dp = 1.dp,
    val extraPadding: Dp = 2.gp,
    val valueFormatter: (value: Float) -> String = { "$it" },
)
