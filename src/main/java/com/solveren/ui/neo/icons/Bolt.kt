/*
 * Builds a vector icon lazily on first read and caches it on an Icons.Rounded extension property.
 * Two previews show Icons.neo.Bolt through Neo.Icon, one bounded and one inline. The path is a
 * single closed subpath made of lines and short corner curves.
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

public val Icons.Rounded.Bolt: ImageVector by lazy {
  ImageVector.Builder(
    name = "Neo.bolt",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
  ).apply {
    addPath(
      pathData = PathBuilder().apply {
        // Starts at (14.6152, 1.59495). After fourteen curve and line steps, the last curve ends
        // at this same point, so close() adds no visible segment.
        moveTo(14.6152f, 1.59495f)
        curveTo(14.9165f, 1.76289f, 15.0643f, 2.11463f, 14.9736f, 2.44736f)
        lineTo(12.982f, 9.75003f)
        // horizontalLineTo keeps y at 9.75003 and moves from x 12.982 to 20.25.
        horizontalLineTo(20.25f)
        curveTo(20.5487f, 9.75003f, 20.8189f, 9.92721f, 20.9379f, 10.2011f)
        curveTo(21.0569f, 10.475f, 21.0021f, 10.7934f, 20.7983f, 11.0118f)
        lineTo(10.2983f, 22.2618f)
        curveTo(10.063f, 22.5139f, 9.68604f, 22.573f, 9.38481f, 22.4051f)
        curveTo(9.08357f, 22.2372f, 8.9357f, 21.8854f, 9.02644f, 21.5527f)
        lineTo(11.0181f, 14.25f)
        // This mirrors the earlier horizontal run, since 12.982 + 11.0181 ≈ 24 and 9.75003 + 14.25
        // ≈ 24. The outline is therefore nearly point-symmetric about (12, 12).
        horizontalLineTo(3.75002f)
        curveTo(3.45137f, 14.25f, 3.18118f, 14.0728f, 3.06216f, 13.7989f)
        curveTo(2.94313f, 13.525f, 2.99795f, 13.2066f, 3.20173f, 12.9883f)
        lineTo(13.7017f, 1.73829f)
        curveTo(13.937f, 1.48615f, 14.314f, 1.42701f, 14.6152f, 1.59495f)
        close()
      }.nodes,
      pathFillType = PathFillType.EvenOdd,
      fill = SolidColor(Color.Black),
      strokeLineWidth = 1f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Bevel,
      strokeLineMiter = 1f
    )
  }.build()
}

@Preview
@Composable
private fun BoltIconCircle() {
  Neo.Icon(
    icon = Icons.neo.Bolt,
    style = NeoIconDefaults.bounded(
      size = 64.dp
    )
  )
}

/**
 * Inline preview at 48.dp, so each path unit is 48 / 24 = 2 dp.
 */
@Preview
@Composable
private fun BoltIconInline() {
  Neo.Icon(
    icon = Icons.neo.Bolt,
    style = NeoIconDefaults.inline(
      size = 48.dp
    )
  )
}
