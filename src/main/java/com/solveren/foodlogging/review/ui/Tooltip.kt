/*
 * Draws a full-screen tooltip overlay that dims the screen, leaves a rounded cutout just below and
 * right of an anchor point, and shows a white card with a title, a close icon and a description.
 * The anchor arrives in pixels: TooltipSpotlight uses it directly for the cutout and the pointer
 * triangle, while Tooltip converts its y to dp to push the card down. The close icon is the only
 * interactive element and forwards taps to onCloseClick.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset

import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Passed to Color(Long), which reads it as ARGB, so the high byte sets how strongly the screen is
 * dimmed.
 */
private const val TRANSLUCENT_COLOR = 0x9F000000

/**
 * Reused as the cutout half-size, the card padding, the title row spacing and the triangle height,
 * so changing it moves all of these together.
 */
private const val SPOTLIGHT_RADIUS = 2
private const val ADDED_LARGE_OFFSET = 5.5
private const val ADDED_MID_OFFSET = 2
private const val ADDED_SMALL_OFFSET = 1.5
/**
 * Larger than ADDED_SMALL_OFFSET plus SPOTLIGHT_RADIUS (3.5), so the triangle's apex sits half a
 * gp below the cutout's bottom edge.
 */
private const val TRIANGLE_Y_OFFSET = 4

@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    anchorOffset: IntOffset,
    title: String,
    description: String,
    onCloseClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; the close icon pairs it with a null
    // indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // toDp divides the pixel y by the current density before the gap is added; at density 2.0, y =
    // 300 px becomes 150 dp plus 5.5 gp.
    val tooltipOffsetY = with(LocalDensity.current) { anchorOffset.y.toDp() } + ADDED_LARGE_OFFSET.gp

    // Takes a fresh Modifier; the caller's modifier is applied only to the white card below.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Composed first so the card, composed after it, paints on top of the dimmed layer.
        TooltipSpotlight(
            Offset(
                anchorOffset.x.toFloat(),
                anchorOffset.y.toFloat()
            )
        )

        // Full width with centred children, so the card is centred horizontally whatever the
        // anchor's x; only its vertical position follows the anchor.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SPOTLIGHT_RADIUS.gp)
                .offset(y = tooltipOffsetY),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            Box(
                modifier = modifier.background(NoomColor.white, shape = RoundedCornerShape(1.gp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.padding(SPOTLIGHT_RADIUS.gp),
                    verticalArrangement = Arrangement.spacedBy(1.gp),
                    horizontalAlignment = Alignment.Start) {

                    Row (
                        horizontalArrangement = Arrangement.spacedBy(SPOTLIGHT_RADIUS.gp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight makes the title take the leftover width, so a long title wraps
                        // instead of pushing the close icon off the row.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = title,
                            style = MaterialTheme.typography.h3)
                        Icon(
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) { onCloseClick() },
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(id = R.string.tooltip_close_button_content_description)
                        )
                    }

                    Text(
                        text = description,
                        style = NoomTypography.p1)

                }
            }
        }
    }
}

/**
 * Dims the whole screen except a rounded cutout near [center] and draws the tooltip's pointer triangle.
 */
@Composable
private fun TooltipSpotlight(
    center: Offset
) {

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false, onClick = {}),
        onDraw = {
            val (centerX, centerY) = center

            val slRectTopLeft = center.copy(
                x = center.x + ADDED_SMALL_OFFSET.gp.toPx(),
                y = center.y + ADDED_SMALL_OFFSET.gp.toPx())

            val path = Path().apply {
                // Rect(center, radius) builds a square of side 2 × radius around slRectTopLeft,
                // which is used as a centre. For anchor (100, 200) with 1 gp = g px, the cutout
                // spans x from 100 − 0.5g to 100 + 3.5g.
                addRoundRect(
                    RoundRect(
                        rect = Rect(
                            center = slRectTopLeft,
                            radius = SPOTLIGHT_RADIUS.gp.toPx()
                        ),
                        cornerRadius = CornerRadius(1.gp.toPx(), 1.gp.toPx())
                    )
                )
            }

            val paint = Paint().apply {
                color = NoomColor.white
                isAntiAlias = true
            }

            val tipTopLeft = center.copy(
                x = centerX + ADDED_SMALL_OFFSET.gp.toPx(),
                y = centerY + TRIANGLE_Y_OFFSET.gp.toPx())

            val trianglePath = Path().apply {
                // The apex comes first and the base lies SPOTLIGHT_RADIUS lower, so the triangle
                // points up at the cutout. Its base at 6 gp below the anchor falls under the
                // card's top at 5.5 gp, so the card hides the overlap.
                moveTo(tipTopLeft.x, tipTopLeft.y)
                lineTo(
                    tipTopLeft.x - ADDED_SMALL_OFFSET.gp.toPx(),
                    tipTopLeft.y + SPOTLIGHT_RADIUS.gp.toPx()
                )
                lineTo(
                    tipTopLeft.x + ADDED_SMALL_OFFSET.gp.toPx(),
                    tipTopLeft.y + SPOTLIGHT_RADIUS.gp.toPx()
                )
                close()
            }

            clipPath(path, ClipOp.Difference) {
                // With no size given, the fill covers the whole canvas. The Difference clip
                // removes the cutout, and the triangle is drawn after the clip block, so it is
                // never dimmed.
                drawRoundRect(color = Color(TRANSLUCENT_COLOR))
            }

            drawContext.canvas.drawPath(trianglePath, paint)
        }
    )
}
