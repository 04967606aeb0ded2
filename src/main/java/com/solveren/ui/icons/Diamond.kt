/*
 * Builds a diamond vector icon in two variants, filled and outline-only, which share one path
 * routine, and previews both tinted grey. Each variant is built once, on first access, through
 * lazy and then reused. Both use a 24 by 24 viewport, so at default size one path unit equals one
 * dp.
 */
package com.solveren.ui.icons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor

/**
 * Control points sit 8 units in from the edges, nearer the centre than each straight side's
 * midpoint, so every side bows inward.
 */
private const val DIAMOND_CONTROL_OFFSET = 8f
/**
 * Gap between each tip and the viewport edge, leaving room for half of the 1.5-wide stroke.
 */
private const val ICON_INSET = 2f
private const val ICON_SIZE = 24f

/**
 * Diamond icon in a filled and an outlined variant.
 * See [Icons.Filled.Diamond] and [Icons.Outlined.Diamond].
 *
 * ## Usage:
 *
 * ```kotlin
 * Icon(Icons.Filled.Diamond, contentDescription = "Diamond")
 *
 * Icon(Icons.Outlined.Diamond, contentDescription = "Diamond")
 * ```
 */
public val Icons.Filled.Diamond: ImageVector by lazy {
    // Fill and stroke are both black, so the stroke adds half its width around the filled shape.
    ImageVector.Builder(
        name = "Neo.filled.diamond",
        defaultWidth = ICON_SIZE.dp,
        defaultHeight = ICON_SIZE.dp,
        viewportWidth = ICON_SIZE,
        viewportHeight = ICON_SIZE,
    ).path(
        fill = SolidColor(Color.Black),
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 1.5f,
    ) {
        diamondPath()
    }.build()
}

/**
 * A null fill draws only the outline.
 */
public val Icons.Outlined.Diamond: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.outlined.diamond",
        defaultWidth = ICON_SIZE.dp,
        defaultHeight = ICON_SIZE.dp,
        viewportWidth = ICON_SIZE,
        viewportHeight = ICON_SIZE,
    ).path(
        fill = null,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 1.5f,
    ) {
        diamondPath()
    }.build()
}

@Preview
@Composable
private fun DiamondIconFilled() {
    Icon(
        painter = rememberVectorPainter(Icons.Filled.Diamond),
        contentDescription = null,
        tint = NoomColor.grey2,
    )
}

@Preview
@Composable
private fun DiamondIconOutlined() {
    Icon(
        painter = rememberVectorPainter(Icons.Outlined.Diamond),
        contentDescription = null,
        tint = NoomColor.grey2,
    )
}

// Four quadratic curves from top to left, bottom, right and back to top.
private fun PathBuilder.diamondPath() {
    moveTo(ICON_SIZE / 2, ICON_INSET)
    // From the top tip (12,2), this curve reaches the left tip (2,12) through control point (8,8).
    quadTo(DIAMOND_CONTROL_OFFSET, DIAMOND_CONTROL_OFFSET, ICON_INSET, ICON_SIZE / 2)
    quadTo(DIAMOND_CONTROL_OFFSET, ICON_SIZE - DIAMOND_CONTROL_OFFSET, ICON_SIZE / 2, ICON_SIZE - ICON_INSET)
    quadTo(ICON_SIZE - DIAMOND_CONTROL_OFFSET, ICON_SIZE - DIAMOND_CONTROL_OFFSET, ICON_SIZE - ICON_INSET, ICON_SIZE / 2)
    // Ends at (12,2), the start point, so close() adds no visible segment.
    quadTo(ICON_SIZE - DIAMOND_CONTROL_OFFSET, DIAMOND_CONTROL_OFFSET, ICON_SIZE / 2, ICON_INSET)
    close()
}
