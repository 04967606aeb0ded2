/*
 * Builds a 24 by 24 vector icon once, on first read, and exposes it as an extension property on
 * Icons.Rounded. Its one filled path holds two closed subpaths. Two previews pass Icons.neo.Body
 * to Neo.Icon, one with a bounded style and one with an inline style.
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

/**
 * The lazy delegate runs this block on first access and caches the ImageVector. Its default
 * synchronized mode builds the vector only once, even when the first reads happen at the same
 * time.
 */
public val Icons.Rounded.Body: ImageVector by lazy {
  // Viewport and default size are equal, so one path unit is one dp. In the 64.dp preview, each
  // unit is 64 / 24 ≈ 2.67 dp.
  ImageVector.Builder(
    name = "Neo.body",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
  ).apply {
    addPath(
      pathData = PathBuilder().apply {
        moveTo(14.6052f, 4.56664f)
        curveTo(14.6052f, 5.98414f, 13.4388f, 7.13327f, 12.0f, 7.13327f)
        curveTo(10.5612f, 7.13327f, 9.39481f, 5.98414f, 9.39481f, 4.56664f)
        curveTo(9.39481f, 3.14912f, 10.5612f, 2.0f, 12.0f, 2.0f)
        curveTo(13.4388f, 2.0f, 14.6052f, 3.14912f, 14.6052f, 4.56664f)
        close()
        // A new moveTo starts a separate subpath. Its top curve reaches about y 7.6 at its
        // midpoint ((2·6.92675 + 6·7.82433) / 8). That is below the first subpath's lowest y of
        // 7.13327, so EvenOdd cuts no hole between them.
        moveTo(14.7631f, 9.85915f)
        curveTo(16.6966f, 9.75383f, 18.5335f, 9.53627f, 20.068f, 9.20643f)
        curveTo(20.707f, 9.06907f, 21.1119f, 8.44741f, 20.9725f, 7.81791f)
        curveTo(20.8331f, 7.18838f, 20.2021f, 6.78941f, 19.5632f, 6.92675f)
        curveTo(15.3875f, 7.82433f, 8.61252f, 7.82433f, 4.43685f, 6.92675f)
        curveTo(3.79789f, 6.78941f, 3.16689f, 7.18838f, 3.02746f, 7.81791f)
        curveTo(2.88806f, 8.44741f, 3.29303f, 9.06907f, 3.93201f, 9.20643f)
        curveTo(5.50817f, 9.54523f, 7.4035f, 9.76559f, 9.39481f, 9.86748f)
        // verticalLineTo keeps x, going from (9.39481, 9.86748) to (9.39481, 14.7303).
        verticalLineTo(14.7303f)
        lineTo(7.76822f, 21.5668f)
        curveTo(7.61895f, 22.1941f, 8.01413f, 22.8219f, 8.65089f, 22.9689f)
        curveTo(9.28762f, 23.116f, 9.9248f, 22.7267f, 10.0741f, 22.0993f)
        lineTo(11.5177f, 16.0319f)
        horizontalLineTo(12.6402f)
        lineTo(14.0838f, 22.0993f)
        curveTo(14.2331f, 22.7267f, 14.8703f, 23.116f, 15.507f, 22.9689f)
        curveTo(16.1437f, 22.8219f, 16.5389f, 22.1941f, 16.3897f, 21.5668f)
        lineTo(14.7631f, 14.7303f)
        verticalLineTo(9.85915f)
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
private fun BodyIconCircle() {
  Neo.Icon(
    icon = Icons.neo.Body,
    style = NeoIconDefaults.bounded(
      size = 64.dp
    )
  )
}

/**
 * Draws at 48.dp in the inline style, which is twice the 24.dp default, so each path unit is 2 dp.
 */
@Preview
@Composable
private fun BodyIconInline() {
  Neo.Icon(
    icon = Icons.neo.Body,
    style = NeoIconDefaults.inline(
      size = 48.dp
    )
  )
}
