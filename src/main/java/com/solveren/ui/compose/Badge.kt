/*
 * Adds a modifier that paints a filled circular badge, optionally outlined, at the top-right
 * corner of the modified element after its content, so it sits on top; badge size follows the
 * element's width. A preview shows it on the hamburger icon.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme

@Preview
@Composable
private fun PreviewBadge() {
    CompassTheme {
        Box {
            Image(
                painter = painterResource(id = R.drawable.ic_hamburger),
                contentDescription = null,
                modifier = Modifier
                    .drawerItemBadge(true)
                    .padding(8.dp)
            )
        }
    }
}

internal const val DefaultIconBadgeWeight = 0.25f

@SuppressWarnings("MagicNumber")
@Composable
fun Modifier.drawerItemBadge(
    visible: Boolean = true,
    color: Color = MaterialTheme.colors.primary,
    stroke: BorderStroke? = BorderStroke(2.dp, MaterialTheme.colors.onPrimary),
    weight: Float = DefaultIconBadgeWeight
): Modifier = if (visible) {
    drawWithContent {
        drawContent()
        // With the default weight 0.25 on a 48px-wide element, the badge is 12px across, radius
        // 6px.
        val radius = size.width * (weight / 2)
        // Inset by the radius from the right and top so the circle touches both edges.
        val center = Offset(size.width - radius, radius)
        // Outline is drawn first; the fill then covers its inner half, leaving only the outer ring
        // visible.
        if (stroke != null) {
            drawCircle(
                brush = stroke.brush,
                radius = radius,
                center = center,
                style = Stroke(stroke.width.toPx())
            )
        }
        drawCircle(color = color, radius = radius, center = center)
    }
} else this
