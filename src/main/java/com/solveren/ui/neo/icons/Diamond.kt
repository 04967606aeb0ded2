/*
 * Draws a diamond glyph in three variants, each lazily built from the same four-curve path on a 24
 * by 24 viewport and exposed on the filled, outlined and rounded icon groups. The variants differ
 * only in paint: filled fills and strokes, rounded does the same with round stroke joins, and
 * outlined only strokes. Each vector is created on first read and that instance is returned
 * afterwards. The previews render every variant in bounded and inline styles.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * Used both as the default size in dp and as the viewport size, so at default size one path unit
 * draws as one dp.
 */
private const val IconSize = 24f

private const val IconInset = 2f

private const val DiamondControlOffset = 8f

/**
 * The 1.5-wide stroke lies half outside the path, so the tips at 2 and 22 reach 1.25 and 22.75,
 * still inside the 24-unit viewport.
 */
private val filledDiamond: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.filled.diamond",
        defaultWidth = IconSize.dp,
        defaultHeight = IconSize.dp,
        viewportWidth = IconSize,
        viewportHeight = IconSize
    ).addPath(
        pathData = PathBuilder().apply { diamondPath() }.nodes,
        fill = SolidColor(Color.Black),
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 1.5f
    ).build()
}

val Icons.Filled.Diamond get() = filledDiamond

private val outlinedDiamond: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.outlined.diamond",
        defaultWidth = IconSize.dp,
        defaultHeight = IconSize.dp,
        viewportWidth = IconSize,
        viewportHeight = IconSize
    ).addPath(
        pathData = PathBuilder().apply { diamondPath() }.nodes,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 1.5f
    ).build()
}

val Icons.Outlined.Diamond get() = outlinedDiamond

private val roundedDiamond: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.rounded.diamond",
        defaultWidth = IconSize.dp,
        defaultHeight = IconSize.dp,
        viewportWidth = IconSize,
        viewportHeight = IconSize
    ).addPath(
        pathData = PathBuilder().apply { diamondPath() }.nodes,
        fill = SolidColor(Color.Black),
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 1.5f,
        strokeLineJoin = StrokeJoin.Round
    ).build()
}

val Icons.Rounded.Diamond get() = roundedDiamond

/**
 * Runs from the top point through the left, bottom and right points and back to the top. Each
 * control point sits nearer the centre than the straight edge, so the edges bow inward. For the
 * top-left edge, the midpoint is 0.25·(12,2) + 0.5·(8,8) + 0.25·(2,12) = (7.5,7.5), half a unit
 * inside the straight edge's (7,7).
 */
private fun PathBuilder.diamondPath() {
    moveTo(12f, 2f)
    quadTo(8f, 8f, 2f, 12f)
    quadTo(8f, 16f, 12f, 22f)
    quadTo(16f, 16f, 22f, 12f)
    quadTo(16f, 8f, 12f, 2f)
    close()
}

/**
 * The bounded previews draw each variant at 64 dp, and the inline previews below use 48 dp.
 */
@Preview
@Composable
private fun DiamondIconCircleFilled() {
    Neo.Icon(
        icon = Icons.Filled.Diamond,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun DiamondIconCircleOutlined() {
    Neo.Icon(
        icon = Icons.Outlined.Diamond,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun DiamondIconCircleRounded() {
    Neo.Icon(
        icon = Icons.Rounded.Diamond,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun DiamondIconInlineFilled() {
    Neo.Icon(
        icon = Icons.Filled.Diamond,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}

@Preview
@Composable
private fun DiamondIconInlineOutlined() {
    Neo.Icon(
        icon = Icons.Outlined.Diamond,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}

@Preview
@Composable
private fun DiamondIconInlineRounded() {
    Neo.Icon(
        icon = Icons.Rounded.Diamond,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}
