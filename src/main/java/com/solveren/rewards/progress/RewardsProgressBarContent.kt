package com.solveren.rewards.progress

import android.graphics.BlurMaskFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.gp
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws an arc-shaped progress bar across the available width and places optional content at its
 * start, its end and the current progress. progress is used as a fraction (0 puts the tip at the
 * start, 1 at the end) and is not clamped here.
 */
internal class RewardsProgressBarContent(
    private val strokeWidthPx: Float,
    private val progress: Float,
    private val progressColorGradient: IntArray,
    private val backgroundColor: Color,
    private val startContent: @Composable (() -> Unit)? = null,
    private val endContent: @Composable (() -> Unit)? = null,
    private val currentProgressContent: @Composable (() -> Unit)? = null,
    private val progressXOffset: Dp,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val configuration = scope
        val maxWidthPx: Float = with(LocalDensity.current) { configuration.maxWidth.toPx() }
        val arcKeyAngle2 = 130f

        // Radius of the circle on which a chord of maxWidthPx + 2 * strokeWidthPx subtends
        // arcKeyAngle2. With a width of 1000 and a stroke of 20, that is 1040 / (2 * sin 65°) ≈
        // 573.8.
        val radius =
            (maxWidthPx + 2 * strokeWidthPx) / (2 * sin((arcKeyAngle2 / 2f).toRadians())).toFloat()
        val rotationAngle = 10f
        val arcSize = radius * 2
        // Canvas height is the sagitta of that chord, r * (1 - cos 65°) ≈ 0.577 * r, or about 331
        // px for r = 573.8.
        val arcHeightDp = with(LocalDensity.current) {
            (radius * (1 - cos((arcKeyAngle2 / 2f).toRadians()))).toDp()
        }
        val endArcOffsetX = with(LocalDensity.current) { (maxWidthPx / 2) - progressXOffset.toPx() }
        val endArcOffsetY = maxWidthPx / 2
        // The inputs are horizontal distances from the centre: the edge at half the width, and a
        // point progressXOffset inside it.
        val A = Point.pointOnCircle((endArcOffsetX), radius).angle(Point.pointOnCircle(endArcOffsetY, radius))
        val degreeB = A.toDegree()
        // Central angle spanned by the canvas width alone. For a width of 1000 and r = 573.8 this
        // is 2 * asin(0.871) ≈ 121.2°, less than arcKeyAngle2.
        val degreeA = (2 * asin(maxWidthPx / arcSize)).toDegree()
        // degreeB is kept free at both ends, so the arc that tracks progress is degreeA minus
        // twice degreeB.
        val progressGap = degreeB * 2
        val arcSweepAngle = degreeA - progressGap //progress Gap
        // 270 - degreeA / 2 is the left end of the width chord (0° is at 3 o'clock, clockwise).
        // The arc starts rotationAngle earlier, so every sweep adds rotationAngle + degreeB.
        // Progress 0 then lands degreeB inside the left end and progress 1 lands degreeB inside
        // the right end.
        val arcStartAngle: Float = 180 - rotationAngle + (90 - degreeA / 2)

        val dotSize = with(LocalDensity.current) { 2.dp.toPx() }
        val mediumStrokeWidth = with(LocalDensity.current) { 6.dp.toPx() }
        val thinStrokeWidth = with(LocalDensity.current) { 1.dp.toPx() }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(arcHeightDp),
            onDraw = {
                val outerOval = Rect(
                    -(arcSize - maxWidthPx) / 2,
                    0f,
                    arcSize - (arcSize - maxWidthPx) / 2,
                    arcSize,
                )
                val strokeWidthArcCenter = strokeWidthPx / 2.0f
                val innerOval = Rect(
                    -(arcSize - maxWidthPx) / 2 + strokeWidthArcCenter,
                    0f + strokeWidthArcCenter,
                    arcSize - (arcSize - maxWidthPx) / 2 - strokeWidthArcCenter,
                    arcSize - strokeWidthArcCenter
                )
                val outerOvalWhiteShader = Rect(
                    -(arcSize - maxWidthPx) / 2 - strokeWidthPx,
                    -strokeWidthPx,
                    arcSize - (arcSize - maxWidthPx) / 2 + strokeWidthPx,
                    arcSize + strokeWidthPx,
                )

                val outerOvalWhiteShaderVanishPoint = Rect(
                    -(arcSize - maxWidthPx) / 2 + strokeWidthPx,
                    0f + strokeWidthPx,
                    arcSize - (arcSize - maxWidthPx) / 2 - strokeWidthPx,
                    arcSize - strokeWidthPx
                )
                val outerOvalNormal = Rect(
                    -(arcSize - maxWidthPx) / 2,
                    -strokeWidthArcCenter,
                    arcSize - (arcSize - maxWidthPx) / 2,
                    arcSize - strokeWidthPx * 2,
                )

                val paintWhiteShadowBig = Paint().apply {
                    // BlurMaskFilter is available only on the framework Paint, so these paints are
                    // configured through asFrameworkPaint.
                    asFrameworkPaint().apply {
                        color = Color.White.copy(alpha = 0.7f).toArgb()
                        strokeWidth = mediumStrokeWidth
                        style = android.graphics.Paint.Style.STROKE
                        maskFilter = BlurMaskFilter(mediumStrokeWidth * 2, BlurMaskFilter.Blur.NORMAL)
                    }
                }
                val paintWhiteShadowSmall = Paint().apply {
                    asFrameworkPaint().apply {
                        color = Color.White.copy(alpha = 0.7f).toArgb()
                        strokeWidth = dotSize
                        style = android.graphics.Paint.Style.STROKE
                        maskFilter = BlurMaskFilter(dotSize * 3, BlurMaskFilter.Blur.NORMAL)
                    }
                }
                val paintBlackShadowGp2 = Paint().apply {
                    asFrameworkPaint().apply {
                        color = Color.Black.toArgb()
                        strokeWidth = thinStrokeWidth
                        style = android.graphics.Paint.Style.STROKE
                        maskFilter = BlurMaskFilter(thinStrokeWidth * 4, BlurMaskFilter.Blur.NORMAL)
                    }
                }
                val paintProgressBar = Paint().apply {
                    asFrameworkPaint().apply {
                        this.strokeWidth = strokeWidthPx
                        style = android.graphics.Paint.Style.STROKE
                        strokeCap = android.graphics.Paint.Cap.ROUND
                        // The gradient ends at x = maxWidthPx * progress and clamps after that, so
                        // the full colour range compresses as progress shrinks. With null
                        // positions, LinearGradient needs at least two colours.
                        shader = LinearGradient(
                            -maxWidthPx * 0.2f, 0f, maxWidthPx * progress, 0f,
                            progressColorGradient,
                            null,
                            Shader.TileMode.CLAMP
                        )
                    }
                }
                val paintProgressBackground = Paint().apply {
                    asFrameworkPaint().apply {
                        color = backgroundColor.toArgb()
                        strokeWidth = strokeWidthPx
                        style = android.graphics.Paint.Style.STROKE
                    }
                }

                //Progress bar
                drawContext.canvas.drawArc(
                    outerOval,
                    arcStartAngle,
                    arcSweepAngle * progress + degreeB + rotationAngle,
                    false,
                    paintProgressBar
                )

                drawContext.canvas.drawArc(
                    outerOvalNormal,
                    180f,
                    180f,
                    useCenter = false,
                    paint = paintWhiteShadowBig
                )

                drawContext.canvas.drawArc(
                    innerOval,
                    180f,
                    180f,
                    useCenter = false,
                    paint = paintWhiteShadowSmall
                )

                drawContext.canvas.drawArc(
                    outerOvalWhiteShader,
                    180f,
                    180f,
                    useCenter = false,
                    paint = paintProgressBackground
                )

                drawContext.canvas.drawArc(
                    outerOvalWhiteShaderVanishPoint,
                    180f,
                    180f,
                    useCenter = false,
                    paint = paintProgressBackground
                )
                drawContext.canvas.drawArc(
                    innerOval,
                    180f,
                    180f,
                    useCenter = false,
                    paint = paintBlackShadowGp2
                )
            }
        )

        // Set when the end content is placed. It stays all zeros until then, or for good when
        // there is no endContent.
        var endRect by remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
        val gpPx = with(LocalDensity.current) { 1.gp.toPx() }

        // Remembered without keys so the same callback is kept across recompositions.
        val onEndContentPlacement: (Rect) -> Unit = remember {{ rect ->
            endRect = rect
        }}
        // Rebuilt when the geometry changes. endRect is read when the callback runs, so it always
        // sees the latest placement.
        val onCurrentProgressContentPlacement = remember(maxWidthPx, radius, gpPx) {
            { rect: Rect ->
                val offsetX = -maxWidthPx / 2 + endRect.left + gpPx
                val offsetYCurrent = -maxWidthPx / 2 + rect.right
                val A = Point.pointOnCircle(offsetYCurrent, radius).angle(Point.pointOnCircle(offsetX, radius))
                // Clamped to at most 0, so a positive angle is never applied.
                A.toDegree().coerceAtMost(0f)
            }
        }

        // arcStartAngle + degreeB + rotationAngle is where progress 0 sits on the drawn bar, so
        // content is placed along the same span as the stroke.
        startContent?.let { content ->
            PlaceableContent(
                index = 0f,
                radiusPx = radius,
                curProgressHeightPx = strokeWidthPx,
                sideLengthPx = maxWidthPx,
                rotate = false,
                count = 1,
                startAngle = arcStartAngle + degreeB + rotationAngle,
                maxProgressOffset = arcSweepAngle,
                content = { content() }
            )
        }

        endContent?.let { content ->
            PlaceableContent(
                index = 1f,
                radiusPx = radius,
                curProgressHeightPx = strokeWidthPx,
                sideLengthPx = maxWidthPx,
                rotate = false,
                count = -1,
                startAngle = arcStartAngle + degreeB + rotationAngle,
                maxProgressOffset = arcSweepAngle,
                onPlaced = onEndContentPlacement,
                content = { content() },
            )
        }

        currentProgressContent?.let { content ->
            PlaceableContent(
                index = progress,
                radiusPx = radius,
                curProgressHeightPx = strokeWidthPx,
                sideLengthPx = maxWidthPx,
                rotate = true,
                count = 1,
                startAngle = arcStartAngle + degreeB + rotationAngle,
                maxProgressOffset = arcSweepAngle,
                angleOffset = onCurrentProgressContentPlacement,
                content = { content() },
            )
        }
    }
}
