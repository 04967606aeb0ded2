/*
 * Draws a bottom bar with rounded top corners outlined by a two-colour gradient stroke. It shows
 * an uppercase title on the left and a round icon button on the right that calls the caller's
 * onClick. The composable converts a 22.dp radius to pixels and hands it to ToolbeltBorderShape,
 * which builds its outline through drawBorderPath. That same shape is used both for the border
 * stroke and for clipping the white background.
 */
package com.solveren.toolbelt.ui.mood

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.toolbelt.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Held at file level so every composition reuses one brush; with no start or end offsets given,
 * the gradient runs diagonally across the drawn area.
 */
private val ToolbeltGradientBorder = Brush.linearGradient(
    colors = listOf(Color(0xFFF6CF03), Color(0xFF36CED9)),
)

@Composable
fun ToolbeltBottomBar(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Shape outlines work in pixels, so the radius is converted here; at a density of 2 it becomes
    // 44f.
    val borderRadiusPx = with(density) { 22.dp.toPx() }

    // Gradient border drawn along the top-rounded shape, with content clipped to the same shape
    Row(
        modifier = modifier
            .border(
                BorderStroke(
                    width = 6.dp,
                    brush = ToolbeltGradientBorder,
                ),
                shape = ToolbeltBorderShape(borderRadiusPx),
            )
            .graphicsLayer { shape = ToolbeltBorderShape(borderRadiusPx); this.clip = true }
            .background(color = NoomColor.white,)
            .padding(horizontal = 2.gp)
            .padding(top = 1.gp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,

    ) {
        // weight(1f) gives the title all the width the button does not take, which pushes the
        // button to the right edge.
        Text(
            text = "My Toolbelt".uppercase(),
            style = NoomTypography.title,
            modifier = Modifier.weight(1f)
            )
            // The button holds only the icon, and a click calls onClick with no arguments.
            Button(
                onClick = { onClick() },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.grey2,
                    contentColor = NoomColor.white,
                ),
                shape = CircleShape,
            ) {
                // Filling the button's width and centring keeps the 24.dp icon in the middle of
                // the circular button.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SlotIcon(modifier = Modifier.size(24.dp))
                }


            }
        }
    }

/**
 * The top-rounded outline of [drawBorderPath], with the corner radius in pixels.
 */
private class ToolbeltBorderShape(private val cornerRadius: Float) : Shape {
    /**
     * A new path is built for each size the layout reports; layoutDirection and density are
     * ignored, so the outline is not mirrored for right-to-left layouts.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(drawBorderPath(size, cornerRadius))
}

@Composable
private fun SlotIcon(modifier: Modifier = Modifier) {
    Icon(painterResource(R.drawable.ic_toolbelt_more_info), contentDescription = "More", modifier = modifier)
}

/**
 * Traces the outline from the bottom-left corner: up the left side, around the top-left arc,
 * across the top, around the top-right arc and down the right side. For a 300 by 60 size with
 * radius 44, it goes from (0,60) to (0,44), arcs to (44,0), runs to (256,0), arcs to (300,44) and
 * ends at (300,60). The side lines run upward only when size.height is at least cornerRadius.
 */
fun drawBorderPath(size: Size, cornerRadius: Float): Path {
    return Path().apply {
        reset()
        moveTo(x = 0f, y = size.height)
        lineTo(x = 0f, y = cornerRadius)
        // Sweeping from 180 to 270 degrees inside the 2r square goes from its left middle to its
        // top middle, and forceMoveTo false joins the arc to the current point.
        arcTo(
            rect = Rect(0f, 0f, cornerRadius * 2f, cornerRadius * 2f),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )
        lineTo(x = size.width - cornerRadius, y = 0f)
        // Sweeps from the top middle of the right-hand 2r square, at 270 degrees, to its right
        // middle at 0 degrees.
        arcTo(
            rect = Rect(size.width - cornerRadius * 2f, 0f, size.width, cornerRadius * 2),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )
        lineTo(x = size.width, y = size.height)
        moveTo(x = 0f, y = size.height)
        close()
    }
}

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
        ToolbeltBottomBar(onClick = {})
    }
}
