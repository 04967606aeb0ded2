/*
 * Builds the icon's ImageVector lazily on first read and caches it on an Icons.Rounded extension
 * property. Two previews pass Icons.neo.BodyScale to Neo.Icon. The one filled path has an outer
 * closed subpath and an inner one, and EvenOdd leaves the inner one's area unfilled.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults

public val Icons.Rounded.BodyScale: ImageVector by lazy {
  ImageVector.Builder(
    name = "Neo.scale-body",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
  ).apply {
    addPath(
      pathData = PathBuilder().apply {
        // The outer subpath spans x 3.0 to 21.0 and y 3.0 to 21.0. Its corners are curved and
        // joined by straight vertical and horizontal runs.
        moveTo(7.32772f, 3.0f)
        curveTo(5.44974f, 3.0f, 4.26844f, 3.90463f, 3.63253f, 5.06662f)
        curveTo(3.04539f, 6.13949f, 2.94684f, 7.37478f, 3.02179f, 8.2057f)
        verticalLineTo(17.1797f)
        lineTo(3.03081f, 17.2429f)
        curveTo(3.24042f, 18.7123f, 4.00294f, 19.6782f, 4.88747f, 20.2565f)
        curveTo(5.74009f, 20.8139f, 6.68364f, 21.0f, 7.32772f, 21.0f)
        horizontalLineTo(17.1198f)
        curveTo(18.7118f, 21.0f, 19.723f, 20.1133f, 20.2895f, 19.1005f)
        curveTo(20.8322f, 18.1301f, 21.0f, 17.0079f, 21.0f, 16.2632f)
        verticalLineTo(7.31053f)
        curveTo(21.0f, 5.60644f, 20.176f, 4.48268f, 19.1487f, 3.82436f)
        curveTo(18.17f, 3.19715f, 17.0314f, 3.0f, 16.2683f, 3.0f)
        horizontalLineTo(7.32772f)
        close()
        // The inner subpath spans x 6.0 to 18.0 and stays above y 10.0, all within the outer
        // bounds. Under EvenOdd, a point covered by both subpaths counts twice, so this region is
        // cut out of the fill.
        moveTo(7.89353f, 10.0f)
        curveTo(8.60735f, 9.30141f, 9.88803f, 8.48125f, 11.3446f, 8.24919f)
        curveTo(12.6923f, 8.03447f, 14.36f, 8.29079f, 16.1065f, 10.0f)
        lineTo(18.0f, 8.55367f)
        curveTo(15.7039f, 6.30652f, 13.1605f, 5.73859f, 10.8867f, 6.10084f)
        curveTo(8.72185f, 6.44575f, 6.97059f, 7.60378f, 6.0f, 8.55367f)
        lineTo(7.89353f, 10.0f)
        close()
      }.nodes,
      pathFillType = PathFillType.EvenOdd,
      fill = SolidColor(Color.Black),
      strokeLineWidth = 1f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel,
      strokeLineMiter = 1f,
      fillAlpha = 1f
    )
  }.build()
}

/**
 * Bounded preview at 64.dp, which gives 64 / 24 ≈ 2.67 dp per path unit.
 */
@Preview
@Composable
private fun BodyScaleIconCircle() {
  Neo.Icon(
    icon = Icons.neo.BodyScale,
    style = NeoIconDefaults.bounded(
      size = 64.dp
    )
  )
}

/**
 * Inline preview at 24.dp, the vector's own default size, so one path unit is one dp.
 */
@Preview
@Composable
private fun BodyScaleIconInline() {
  Neo.Icon(
    icon = Icons.neo.BodyScale,
    style = NeoIconDefaults.inline(
      size = 24.dp
    )
  )
}
