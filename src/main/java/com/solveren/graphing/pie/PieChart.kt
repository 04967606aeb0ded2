package com.solveren.graphing.pie

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomTypography

/**
 * A ring of slices, drawn clockwise from the top in list order, each taking its value's share of
 * the circle. centerText and, subTextDistance below it, centerSubText are written in the middle.
 * With no values or a zero total, only the texts show.
 */
@Composable
fun PieChart(
    data: List<PieData>,
    modifier: Modifier = Modifier,
    centerText: String? = null,
    centerTextStyle: TextStyle = NoomTypography.h2,
    centerSubText: String? = null,
    centerSubTextStyle: TextStyle = NoomTypography.p4,
    subTextDistance: Dp = 0.dp,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val total = data.sumOf { it.value }
            if (total <= 0) return@Canvas
            val strokeWidth = size.minDimension * RING_FRACTION
            val diameter = size.minDimension - strokeWidth
            val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
            var startAngle = -90f
            for (slice in data) {
                val sweep = 360f * slice.value / total
                drawArc(
                    color = slice.color,
                    startAngle = startAngle,
                    sweepAngle = sweep,
                    useCenter = false,
                    topLeft = topLeft,
                    size = Size(diameter, diameter),
                    style = Stroke(width = strokeWidth),
                )
                startAngle += sweep
            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (centerText != null) {
                Text(text = centerText, style = centerTextStyle, textAlign = TextAlign.Center)
            }
            if (centerSubText != null) {
                Spacer(modifier = Modifier.height(subTextDistance))
                Text(text = centerSubText, style = centerSubTextStyle, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * The ring's width as a share of the chart's smaller side.
 */
private const val RING_FRACTION = 0.15f
