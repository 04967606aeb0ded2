/*
 * Draws a static placeholder for the course map while it loads. CourseMapLoading wraps a
 * scrollable box around MockedCourseMapContent. That content draws a fixed layout onto one Canvas:
 * six curved connector paths, then seven circles, then rounded text bars, all in the same
 * translucent grey. Every x coordinate is authored against a 1200-pixel width and multiplied by a
 * width scale, while y coordinates are used as raw pixels. Three private DrawScope helpers draw
 * the bar shapes and the connector path from the given points.
 */
package com.solveren.programprogress.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.shimmerLoadingAnimation

@Composable
fun CourseMapLoading() {
    // Because verticalScroll gives its content an unbounded height, fillMaxSize can only fill the
    // width here. The box's height therefore comes from the 1300.dp content plus padding, and that
    // is what gets scrolled.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .shimmerLoadingAnimation(durationMillis = 2000)
            .padding(16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        MockedCourseMapContent()
    }
}

@Composable
private fun MockedCourseMapContent() {
    // The fixed height reserves room for the drawing, and fillMaxWidth supplies the maxWidth that
    // the x scaling is based on.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(1300.dp)) {
        // The mock layout is designed for a 1200px-wide canvas; only x coordinates are scaled.
        val widthScale = constraints.maxWidth / 1200f
        // Draw order matters here. The paths are drawn first, so the circles drawn afterwards
        // cover their ends, and the bars land on top of both.
        Canvas(modifier = Modifier.fillMaxSize()) {
            // One colour is shared by all shapes, so the placeholder reads as a single grey
            // silhouette.
            val backgroundElementRectColor = NoomColor.grey1.copy(alpha = 0.5f)
            // For example, a 600-pixel-wide box gives a widthScale of 0.5. In that case this
            // stroke is 5px, the left column sits at x 107 and the right column at x 507.
            val pathStrokeWidth = 10f * widthScale
            val leftColumnXOffset = 214f * widthScale
            val rightColumnXOffset = 1014f * widthScale
            val innerLineStartX = 249.0248f * widthScale
            val leftLineEndX = 285.6416f * widthScale
            val rightLineEndX = 940.368f * widthScale
            val rightCurveStartX = 972.208f * widthScale
            val rightReturnCurveX = 979.976f * widthScale
            val rightReturnLineStartX = 943.36f * widthScale
            val leftReturnLineEndX = 287.632f * widthScale
            val leftReturnCurveX = 255.792f * widthScale

            // This connector runs from the left column down to the right column. It starts at y
            // 1788, which lies inside the circle centred at y 1648 (radius 155, so its bottom edge
            // is at 1803). It ends at y 1932, inside the circle centred at y 2076 (top edge at
            // 1921).
            drawCustomPath(
                strokeColor = backgroundElementRectColor,
                strokeWidth = pathStrokeWidth,
                moveTo = Offset(leftColumnXOffset, 1788f),
                cubicTo1 = Offset(leftColumnXOffset, 1816.396f),
                cubicTo2 = Offset(innerLineStartX, 1863.044f),
                cubicTo3 = Offset(leftLineEndX, 1863.044f),
                lineTo = Offset(rightLineEndX, 1863.044f),
                cubicTo4 = Offset(rightCurveStartX, 1863.044f),
                cubicTo5 = Offset(rightColumnXOffset, 1893.06f),
                cubicTo6 = Offset(rightColumnXOffset, 1932f)
            )

            // This is the mirror connector, running from the right column back to the left. It
            // reuses the same curve shape, shifted down to the y 2216–2360 band.
            drawCustomPath(
                strokeColor = backgroundElementRectColor,
                strokeWidth = pathStrokeWidth,
                moveTo = Offset(rightColumnXOffset, 2216f),
                cubicTo1 = Offset(rightColumnXOffset, 2244.396f),
                cubicTo2 = Offset(rightReturnCurveX, 2291.044f),
                cubicTo3 = Offset(rightReturnLineStartX, 2291.044f),
                lineTo = Offset(leftReturnLineEndX, 2291.044f),
                cubicTo4 = Offset(leftReturnCurveX, 2291.044f),
                cubicTo5 = Offset(leftColumnXOffset, 2321.06f),
                cubicTo6 = Offset(leftColumnXOffset, 2360f)
            )

            // This connector is drawn from the bottom centre, starting at x 614 and y 3008 near
            // the last circle. It runs upward into the left column at y 2640, so its second curve
            // rises instead of falling.
            drawCustomPath(
                strokeColor = backgroundElementRectColor,
                strokeWidth = pathStrokeWidth,
                moveTo = Offset(614f * widthScale, 3008f),
                cubicTo1 = Offset(614f * widthScale, 2788f),
                cubicTo2 = Offset(594.496f * widthScale, 2710f),
                cubicTo3 = Offset(540.368f * widthScale, 2710f),
                lineTo = Offset(leftLineEndX, 2710f),
                cubicTo4 = Offset(259.772f * widthScale, 2710f),
                cubicTo5 = Offset(leftColumnXOffset, 2689.6f),
                cubicTo6 = Offset(leftColumnXOffset, 2640f)
            )

            // The top connector starts below the first circle (centre 614,144) and bends into the
            // left column. It uses literal x values 8 pixels left of the shared column constants
            // rather than those constants.
            drawCustomPath(
                strokeColor = backgroundElementRectColor,
                strokeWidth = pathStrokeWidth,
                moveTo = Offset(606f * widthScale, 288f),
                cubicTo1 = Offset(606f * widthScale, 508f),
                cubicTo2 = Offset(586.496f * widthScale, 586f),
                cubicTo3 = Offset(532.368f * widthScale, 586f),
                lineTo = Offset(277.6416f * widthScale, 586f),
                cubicTo4 = Offset(251.772f * widthScale, 586f),
                cubicTo5 = Offset(206f * widthScale, 606.4f),
                cubicTo6 = Offset(206f * widthScale, 656f)
            )

            drawCustomPath(
                strokeColor = backgroundElementRectColor,
                strokeWidth = pathStrokeWidth,
                moveTo = Offset(leftColumnXOffset, 940f),
                cubicTo1 = Offset(leftColumnXOffset, 968.396f),
                cubicTo2 = Offset(innerLineStartX, 1015.044f),
                cubicTo3 = Offset(leftLineEndX, 1015.044f),
                lineTo = Offset(rightLineEndX, 1015.044f),
                cubicTo4 = Offset(rightCurveStartX, 1015.044f),
                cubicTo5 = Offset(rightColumnXOffset, 1045.06f),
                cubicTo6 = Offset(rightColumnXOffset, 1084f)
            )

            drawCustomPath(
                strokeColor = backgroundElementRectColor,
                strokeWidth = pathStrokeWidth,
                moveTo = Offset(rightColumnXOffset, 1364f),
                cubicTo1 = Offset(rightColumnXOffset, 1392.396f),
                cubicTo2 = Offset(rightReturnCurveX, 1439.044f),
                cubicTo3 = Offset(rightReturnLineStartX, 1439.044f),
                lineTo = Offset(leftReturnLineEndX, 1439.044f),
                cubicTo4 = Offset(leftReturnCurveX, 1439.044f),
                cubicTo5 = Offset(leftColumnXOffset, 1469.06f),
                cubicTo6 = Offset(leftColumnXOffset, 1508f)
            )

            // Each centre is stored unscaled. Only x is multiplied below, which keeps the circles
            // aligned with the scaled paths horizontally.
            listOf(
                Offset(1022f, 2076f),
                Offset(194f, 2500f),
                Offset(614f, 3152f),
                Offset(614f, 144f),
                Offset(194f, 800f),
                Offset(194f, 1648f),
                Offset(1022f, 1224f)
            ).forEach {
                // The radius scales with width while the centre y does not. On narrow screens the
                // circles therefore shrink, but their vertical spacing stays the same.
                drawCircle(
                    color = backgroundElementRectColor,
                    radius = 155f * widthScale,
                    center = Offset(it.x * widthScale, it.y)
                )
            }

            // These bars are drawn further right (x 438) than the left-column group (x 402). Each
            // is paired with a small bar 80 pixels below it at x 558.
            listOf(
                Offset(438f, 1160f),
                Offset(438f, 2012f)
            ).forEach {
                drawBigTextRectangle(backgroundElementRectColor, Offset(it.x * widthScale, it.y), widthScale)
            }

            listOf(
                Offset(402f, 736f),
                Offset(402f, 1584f),
                Offset(402f, 2436f)
            ).forEach {
                drawBigTextRectangle(backgroundElementRectColor, Offset(it.x * widthScale, it.y), widthScale)
            }

            // Each small bar sits 80 pixels below the big bar it is paired with, giving a
            // title-plus-subtitle silhouette.
            listOf(
                Offset(402f, 816f),
                Offset(402f, 1664f),
                Offset(402f, 2516f),
                Offset(558f, 1240f),
                Offset(558f, 2092f)
            ).forEach {
                drawSmallTextRectangle(backgroundElementRectColor, Offset(it.x * widthScale, it.y), widthScale)
            }
        }
    }
}

/**
 * The preview renders only the drawn layout, without the scroll or shimmer modifiers applied in
 * CourseMapLoading.
 */
@Preview
@Composable
private fun MockedCourseMapContentPreview() {
    MockedCourseMapContent()
}

/**
 * The height stays at 48 pixels while the corner radius scales. At a 1200-pixel width the radius
 * of 24 is half the height, so the ends are fully rounded; on narrower screens the ends become
 * less rounded.
 */
private fun DrawScope.drawBigTextRectangle(strokeColor: Color, offset: Offset, widthScale: Float) {
    drawRoundRect(strokeColor, offset, size = Size(376f * widthScale, 48f), cornerRadius = CornerRadius(24f * widthScale))
}

/**
 * This is the same bar as the big variant, but narrower: 256 versus 376 authored pixels.
 */
private fun DrawScope.drawSmallTextRectangle(strokeColor: Color, offset: Offset, widthScale: Float) {
    drawRoundRect(strokeColor, offset, size = Size(256f * widthScale, 48f), cornerRadius = CornerRadius(24f * widthScale))
}

private fun DrawScope.drawCustomPath(
    strokeColor: Color,
    strokeWidth: Float,
    moveTo: Offset,
    cubicTo1: Offset,
    cubicTo2: Offset,
    cubicTo3: Offset,
    lineTo: Offset,
    cubicTo4: Offset,
    cubicTo5: Offset,
    cubicTo6: Offset,
) {
    // The path always has the same shape: a cubic curve from the start point, a straight segment,
    // then a second cubic curve. Each cubic call takes two control points followed by its end
    // point.
    val path = Path().apply {
        moveTo(moveTo.x, moveTo.y)
        cubicTo(cubicTo1.x, cubicTo1.y, cubicTo2.x, cubicTo2.y, cubicTo3.x, cubicTo3.y)
        lineTo(lineTo.x, lineTo.y)
        cubicTo(cubicTo4.x, cubicTo4.y, cubicTo5.x, cubicTo5.y, cubicTo6.x, cubicTo6.y)
    }

    // The path is stroked rather than filled, so only the outline of this open path is drawn.
    drawPath(path, strokeColor, style = Stroke(width = strokeWidth))
}
