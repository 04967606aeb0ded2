/*
 * Animates a summary screen from 0 to 1 over two seconds. That one progress value counts up the
 * lessons number, drives the canvas clip, and in its last fifth fades and slides in a sun with a
 * smiley face. The canvas draws a winding path from zigZagPath, built from straight lines and
 * chained quarter-circle arcs from quarterTurn (each inscribed in a square from getRect).
 * zigZagPath also returns one anchor per bend. drawAlignedText places the titles at those anchors,
 * alternating left and right alignment so each starts at the inner side of its bend.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.journeyinreview.clippingRectVertical
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

@Composable
internal fun ArticlesReadScreen(completedLessons: Int, visible: Boolean, ) {
    // animateFloatAsState starts at its first target, so if visible is already true on first
    // composition, progress is 1 at once. The 2000 ms tween runs only when visible changes later,
    // in either direction.
    val progress by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(2000, easing = LinearOutSlowInEasing),
    )
    // Maps progress 0.8..1 onto 0..1, so the sun appears only in the final fifth; e.g. progress
    // 0.9 gives 0.5. Below 0.8 the value is negative and is not clamped here.
    val sunProgress = (progress - .8f) * 5f
    val textMeasurer = rememberTextMeasurer()
    val textStyle = LocalTextStyle.current.copy(
        color = NoomColor.grey3,
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = NoomFontFamily.untitledSans,
    )
    // Index i is paired with textPositions[i], and zigZagPath returns exactly five anchors, so
    // this list must keep five entries in this order.
    val titles: List<String> = listOf(
        stringResource(R.string.become_a_fuel_eater),
        stringResource(R.string.shopped_smarter_with_psych_tricks),
        stringResource(R.string.tamed_your_inner_elephant),
        stringResource(R.string.overcome_all_or_nothing_thinking),
        stringResource(R.string.mastered_mindful_eating),
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count rises with the animation and is truncated: with 5 lessons, progress 0.5 shows
        // 2, and only progress 1 shows 5.
        Text(
            text = stringResource(
                R.string.youve_completed_num_lessons,
                (progress * completedLessons).toInt(),
            ),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.h2,
        )
        Spacer(Modifier.height(2.gp))
        Text(
            text = stringResource(R.string.in_the_process_youve),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.p3,
        )
        Spacer(Modifier.height(2.gp))
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(clippingRectVertical(progress)),
        ) {
            val canvasWidth = this.size.width
            val canvasHeight = this.size.height
            // Geometry is in raw pixels with a fixed 75 px corner radius; only the horizontal runs
            // scale with canvasWidth, so the vertical spacing of bends is the same at every width.
            val (path, textPositions) = zigZagPath(canvasWidth)
            // The gradient runs top to bottom, from transparent at the top edge to sky at 5% of
            // canvas height (50 px on a 1000 px canvas), so the path's entry from the top fades
            // in.
            drawPath(
                path = path,
                brush = Brush.linearGradient(
                    0f to Color.Transparent,
                    .05f to NoomColor.sky,
                    start = Offset.Zero,
                    end = Offset(0f, canvasHeight),
                ),
                style = Stroke(width = 42f),
            )
            // Endless false, true, false… iterator, created anew on every draw, so the first title
            // is always left-aligned and the rest alternate, matching anchors that alternate
            // between left and right bends.
            val infiniteLeftRightAlternation = sequence {
                while (true) {
                    this.yield(false)
                    this.yield(true)
                }
            }.iterator()
            for (i in titles.indices) {
                drawAlignedText(
                    textMeasurer,
                    titles[i],
                    textStyle,
                    textPositions[i],
                    infiniteLeftRightAlternation.next()
                )
            }
        }
        // Offset goes from -4.gp at sunProgress 0 to -2.gp at 1 (-3.gp at progress 0.9), so the
        // sun drifts down as alpha rises with the same value; at progress 0, lerp extrapolates to
        // -12.gp.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .offset(y = lerp(-4.gp, -2.gp, sunProgress))
                .alpha(sunProgress),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.sun),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
            )
            // Drawn after the sun, so the Box stacks it on top, centered by contentAlignment.
            Image(
                painter = painterResource(R.drawable.smiley_face),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
        }
    }
}

/**
 * No clamping: t of 0 gives from, 1 gives to, and values outside 0..1 extrapolate past either end.
 */
private fun lerp(from: Dp, to: Dp, t: Float): Dp = (to - from) * t + from

/**
 * Places text so point is the midpoint of its left edge, or of its right edge when rightAligned.
 * Example: 200 × 40 px text at (800, 310), right-aligned, gets topLeft (600, 290).
 */
private fun DrawScope.drawAlignedText(
    textMeasurer: TextMeasurer,
    text: String,
    textStyle: TextStyle,
    point: Offset,
    rightAligned: Boolean,
) {
    val measuredLeftText = textMeasurer.measure(text, textStyle)
    val topLeft = (if (rightAligned) {
        point - Offset(measuredLeftText.size.width.toFloat(), 0f)
    } else {
        point
    }) - Offset(0f, measuredLeftText.size.height / 2f)
    drawText(
        measuredLeftText,
        topLeft = topLeft,
    )
}

/**
 * Appends a 90° arc that must begin at the path's current point, because forceMoveTo is false and
 * any gap would be joined by a straight segment. Returns the arc's end so calls can be chained.
 */
private fun Path.quarterTurn(
    start: Offset,
    radius: Float,
    quadrant: Quadrant,
    clockwise: Boolean,
): Offset {
    // Compose measures angles from the positive x axis, growing clockwise on screen, so 270° is
    // the circle's top. E.g. NE clockwise runs from top (270°) to right (0°), and NE
    // counterclockwise runs from right to top.
    val startAngle = when (quadrant) {
        Quadrant.NE -> if (clockwise) 270f else 0f
        Quadrant.SE -> if (clockwise) 0f else 90f
        Quadrant.SW -> if (clockwise) 90f else 180f
        Quadrant.NW -> if (clockwise) 180f else 270f
    }
    arcTo(
        getRect(start, quadrant, clockwise, radius),
        startAngleDegrees = startAngle,
        sweepAngleDegrees = 90f * if (clockwise) {
            1
        } else {
            -1
        },
        forceMoveTo = false
    )
    // The quadrant's diagonal, one radius along each axis, is the chord from clockwise start to
    // clockwise end; counterclockwise runs it backwards, hence the sign below. Example: NE
    // clockwise from (800, 235), radius 75, ends at (875, 310).
    val endQuadrantUnit = when (quadrant) {
        Quadrant.NE -> Direction.RIGHT.unitVector() + Direction.DOWN.unitVector()
        Quadrant.SE -> Direction.DOWN.unitVector() + Direction.LEFT.unitVector()
        Quadrant.SW -> Direction.LEFT.unitVector() + Direction.UP.unitVector()
        Quadrant.NW -> Direction.UP.unitVector() + Direction.RIGHT.unitVector()
    } * radius
    return start +
            endQuadrantUnit *
            if (clockwise) {
                1f
            } else {
                -1f
            }
}

private fun getRect(
    start: Offset,
    quadrant: Quadrant,
    clockwise: Boolean,
    radius: Float
): Rect {
    // The center lies one radius from start toward the arc's inside: NE clockwise starts at the
    // circle's top, so the center is DOWN; NE counterclockwise starts at its right, so the center
    // is LEFT.
    val propDirection = if (clockwise) {
        when (quadrant) {
            Quadrant.NE -> Direction.DOWN
            Quadrant.SE -> Direction.LEFT
            Quadrant.SW -> Direction.UP
            Quadrant.NW -> Direction.RIGHT
        }
    } else {
        when (quadrant) {
            Quadrant.NE -> Direction.LEFT
            Quadrant.SE -> Direction.UP
            Quadrant.SW -> Direction.RIGHT
            Quadrant.NW -> Direction.DOWN
        }
    }
    val center =
        start + propDirection.unitVector() * radius
    return Rect(center, radius)
}

// Builds the winding path and the anchor points for the titles along it.
private fun zigZagPath(canvasWidth: Float): Pair<Path, List<Offset>> {
    // Gets one anchor per U-turn: two per loop pass plus one after the loop, five in all.
    val textPositions = ArrayList<Offset>()
    val path = Path()
    val regularCornerRadius = 75f
    val xCenter = canvasWidth / 2f
    // For width W these give edges at 0.125W and 0.875W; with W = 1000: xCenter 500, xTopRight
    // 600, xTopLeft 225, edges 125 and 875.
    val xTopRight = canvasWidth * .75f - 150f
    val xTopLeft = xTopRight / 2 - regularCornerRadius
    // With W = 1000 the path drops to (500,10), turns to (425,85), then runs left to (200,85).
    path.moveTo(xCenter, 0f)
    var current = Offset(xCenter, 10f)
    path.lineTo(current.x, current.y)

    current = path.quarterTurn(
        current,
        radius = regularCornerRadius,
        quadrant = Quadrant.SE,
        clockwise = true
    )
    current += Direction.LEFT.unitVector() * xTopLeft
    path.lineTo(current.x, current.y)
    // Each pass makes a left then a right U-turn of two arcs each, dropping 150 px (twice the
    // radius) per U-turn. With W = 1000, anchors fall at (200,160), (800,310), (200,460),
    // (800,610), (200,760).
    repeat(2) {
        // Turn at Left Corner
        current = path.quarterTurn(
            start = current,
            radius = regularCornerRadius,
            quadrant = Quadrant.NW,
            clockwise = false,
        )
        current = path.quarterTurn(
            start = current,
            radius = regularCornerRadius,
            quadrant = Quadrant.SW,
            clockwise = false,
        )
        // One radius above the lower arc's end is that arc's center, vertically midway between the
        // runs above and below, inside the bend.
        textPositions.add(current + Direction.UP.unitVector() * regularCornerRadius)
        current += Direction.RIGHT.unitVector() * xTopRight
        path.lineTo(current.x, current.y)
        // Turn at Right Corner
        current = path.quarterTurn(
            start = current,
            radius = regularCornerRadius,
            quadrant = Quadrant.NE,
            clockwise = true,
        )
        current = path.quarterTurn(
            start = current,
            radius = regularCornerRadius,
            quadrant = Quadrant.SE,
            clockwise = true,
        )
        textPositions.add(current + Direction.UP.unitVector() * regularCornerRadius)
        // Undoes the rightward run, so every pass ends at the x it started from.
        current += Direction.LEFT.unitVector() * xTopRight
        path.lineTo(current.x, current.y)
    }
    // Turn at Left Corner
    current = path.quarterTurn(
        start = current,
        radius = regularCornerRadius,
        quadrant = Quadrant.NW,
        clockwise = false,
    )
    current = path.quarterTurn(
        start = current,
        radius = regularCornerRadius,
        quadrant = Quadrant.SW,
        clockwise = false,
    )
    textPositions.add(current + Direction.UP.unitVector() * regularCornerRadius)
    // Mirrors the first leftward xTopLeft run, so with the final NE arc the path ends on xCenter
    // (200 + 225 + 75 = 500 for W = 1000), at y 910 before the 375 px drop to 1285.
    current += Direction.RIGHT.unitVector() * xTopLeft
    path.lineTo(current.x, current.y)
    // Turn at Right Corner
    current = path.quarterTurn(
        start = current,
        radius = regularCornerRadius,
        quadrant = Quadrant.NE,
        clockwise = true,
    )
    current += Direction.DOWN.unitVector() * 375f
    path.lineTo(current.x, current.y)
    return path to textPositions
}

@Preview
@Composable
private fun Preview_ArticlesReadScreen() {
    ThemedSurface {
        ArticlesReadScreen(completedLessons = 5, visible = true)
    }
}
