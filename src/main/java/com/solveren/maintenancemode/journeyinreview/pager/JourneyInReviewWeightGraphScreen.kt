/*
 * Renders a page that summarizes weight change as headline text, an animated filled graph and two
 * weight labels. WeightGraphPage formats text from the first and last points and maps each point
 * to day and kilogram values. It passes these values to drawGraph, which places them on the canvas
 * through toCoords and toPercent. A single animated alpha value drives the canvas clip, the label
 * fade and the slide of the current-weight label, so every animated part moves together.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.solveren.charts.Point
import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.journeyinreview.JourneyInReview
import com.solveren.maintenancemode.journeyinreview.clippingRectHorizontal
import com.solveren.measurement.Mass
import com.solveren.measurement.absolute
import com.solveren.measurement.get
import com.solveren.measurement.minus
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.util.toFormattedWeight
import java.time.temporal.ChronoUnit

/**
 * Page content depends on the order of data.points: the first point counts as the start weight and
 * the last as the current weight.
 */
@Composable
fun WeightGraphPage(
    data: JourneyInReview.State.WeightGraphData,
    visible: Boolean
) {
    // With no points, nothing is rendered, and the first() and last() calls below never run on an
    // empty list.
    if (data.points.isEmpty()) return

    val firstPoint = data.points.first()
    val lastPoint = data.points.last()

    val weightUnit = data.displayWeightUnit

    val startWeightLabelText = firstPoint.weight.toFormattedWeight(weightUnit)
    val currentWeightLabelText = lastPoint.weight.toFormattedWeight(weightUnit)
    val goalWeightText = data.goalWeight.toFormattedWeight(weightUnit)
    // The difference is made absolute, so a gain and a loss both produce a positive amount in the
    // text.
    val weightLossText = (firstPoint.weight - lastPoint.weight).absolute().toFormattedWeight(weightUnit)
    // This counts only complete months. For example, the 15th of January to the 14th of March
    // gives 1.
    val monthsText = ChronoUnit.MONTHS.between(data.startDate, data.currentDate)

    // Moves from 0 to 1 over 2000 ms when visible becomes true, and back toward 0 when it becomes
    // false. The value feeds the canvas clip, both label alphas and the bottom padding of the
    // current label.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 2000,
            easing = LinearOutSlowInEasing
        )
    )
    val gp2 = 2.gp
    val graphHeight = 200.dp
    // Insets each label slightly less than the graph margin, 0.9 times gp2.
    val shortPadding = 0.9f * gp2
    val longPadding = gp2
    val boxPadding = 4.dp
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.you_reached_your_goal_weight, goalWeightText),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.h2
        )

        Spacer(Modifier.height(gp2))
        Text(
            text = stringResource(R.string.thats_amount_over_months, weightLossText, monthsText),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.p3
        )

        // The x value is the epoch day and the y value is always kilograms, whatever the display
        // unit, so the graph's shape does not change with the unit setting.
        val graphPoints = data.points.map { p ->
            Point(p.date.toEpochDay().toFloat(), p.weight[Mass.Kilograms].toFloat())
        }
        // Both ranges come from the data's own minimum and maximum. A single point, or a flat run
        // of equal values, gives a zero-width range, which toPercent handles.
        val xRange = graphPoints.minOf { it.x }..graphPoints.maxOf { it.x }
        val yRange = graphPoints.minOf { it.y }..graphPoints.maxOf { it.y }

        // The margin is converted to pixels with the current density, so the drawing code can use
        // it directly.
        val graphMarginPx = with(LocalDensity.current) { gp2.toPx() }
        // The Box stacks the two labels over the canvas. The start label sits at the top start and
        // the current label at the bottom end.
        Box {
            Canvas(
                modifier = Modifier
                    .padding(top = longPadding)
                    .fillMaxWidth()
                    .height(graphHeight)
                    .clip(clippingRectHorizontal(alpha))
            ) {
                drawGraph(
                    graphPoints = graphPoints,
                    xRange = xRange,
                    yRange = yRange,
                    graphMarginPx = graphMarginPx,
                )
            }

            Box(
                modifier = Modifier
                    .padding(start = shortPadding)
                    .clip(RoundedCornerShape(boxPadding))
                    .alpha(alpha)
                    .background(NoomColor.tarocco),
            ) {
                Text(
                    text = startWeightLabelText,
                    modifier = Modifier.padding(boxPadding),
                    color = Color.White,
                    fontFamily = NoomFontFamily.brownLL
                )
            }

            Box(
                modifier = Modifier
                    .padding(
                        end = shortPadding,
                        bottom = lerp(
                            from = 16.gp,
                            to = 4.gp,
                            t = alpha
                        )
                    )
                    .clip(RoundedCornerShape(boxPadding))
                    .alpha(alpha)
                    .background(NoomColor.tarocco)
                    .align(Alignment.BottomEnd),
            ) {
                Text(
                    text = currentWeightLabelText,
                    modifier = Modifier.padding(boxPadding),
                    color = Color.White,
                    fontFamily = NoomFontFamily.brownLL
                )
            }
        }
    }
}

private fun DrawScope.drawGraph(
    graphPoints: List<Point>,
    xRange: ClosedFloatingPointRange<Float>,
    yRange: ClosedFloatingPointRange<Float>,
    graphMarginPx: Float,
) {
    // With fewer than two points, nothing is drawn here, but the labels still show.
    if (graphPoints.size < 2) return

    // The margin is removed from both sides, so each point's x lands between graphMarginPx and
    // size.width minus graphMarginPx.
    val graphWidth = size.width - 2 * graphMarginPx
    val height = size.height

    fun asCoords(point: Point): Offset {
        return toCoords(point.x, point.y, graphWidth, height, xRange, yRange, graphMarginPx)
    }

    // The outline begins at the left edge at the first point's height and runs through every
    // point. It then extends flat to the right edge at the last point's height, drops to the
    // bottom right, returns to the bottom left and closes. The result is a filled area under the
    // curve across the full width.
    val line = Path().apply {
        val firstPoint = asCoords(graphPoints.first())
        moveTo(0f, firstPoint.y)
        for (point in graphPoints) {
            val p = asCoords(point)
            lineTo(p.x, p.y)
        }
        lineTo(size.width, asCoords(graphPoints.last()).y)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        close()
    }

    drawPath(
        line, color = NoomColor.lagoon, style = Fill,
    )

    val lastPoint = asCoords(graphPoints.last())
    // Dashes are 10 px long with 10 px gaps.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), phase = 0f)

    // Dashed marker centered on the current weight point, spanning the graph margin on both sides
    drawLine(
        color = NoomColor.tarocco,
        start = Offset(lastPoint.x - graphMarginPx, lastPoint.y),
        end = Offset(lastPoint.x + graphMarginPx, lastPoint.y),
        pathEffect = pathEffect,
        strokeWidth = 5f,
    )
}

/**
 * Gives from at t = 0 and to at t = 1. For example, from 16, to 4 and t 0.5 gives 10.
 */
private fun lerp(from: Dp, to: Dp, t: Float): Dp {
    return (to - from) * t + from
}

private fun toCoords(
    x: Float,
    y: Float,
    graphWidth: Float,
    canvasHeight: Float,
    xRange: ClosedFloatingPointRange<Float>,
    yRange: ClosedFloatingPointRange<Float>,
    graphMarginPx: Float,
): Offset {
    // The y axis is flipped because canvas y grows downward, so the highest weight maps to the
    // top. For example, with yRange 70..80 and y 75, y is height × 0.5. With xRange 100..200, x
    // 150, graphWidth 300 and margin 20, x is 300 × 0.5 + 20 = 170.
    return Offset(
        x = graphWidth * xRange.toPercent(x) + graphMarginPx,
        y = canvasHeight * (1 - yRange.toPercent(y))
    )
}

private fun ClosedFloatingPointRange<Float>.toPercent(v: Float): Float {
    // A zero-width range would divide zero by zero, so the value is centered at 0.5 instead.
    if (endInclusive == start) return 0.5f
    // Values below the start give a result under 0, and values above the end give a result over 1.
    return (v - start) / (endInclusive - start)
}
