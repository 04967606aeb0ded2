/*
 * Builds a 24 by 24 crescent moon glyph as a Compose ImageVector and shows it in two previews. The
 * crescent is one closed, filled subpath: a large outer arc, an inner arc that cuts into it, and
 * small rounded tips joining the two. The previews render it through Neo.Icon in bounded and
 * inline styles.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * The builder runs once, on first access of the property, and the built vector is shared by every
 * later read.
 */
public val Icons.Rounded.Moon: ImageVector by lazy {
  ImageVector.Builder(
      name = "Neo.moon",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
      autoMirror = false,
  ).apply {
    // Only the black fill is painted because stroke is null.
    path(
        fill = SolidColor(Color.Black),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1.0f,
        pathFillType = PathFillType.EvenOdd
    ) {
      // Rounds the upper tip of the crescent, then heads down toward the inner arc at (9, 6).
      moveTo(x = 9.52839f, y = 1.71774f)
      curveTo(x1 = 9.74339f, y1 = 1.93274f, x2 = 9.80731f, y2 = 2.25628f, x3 = 9.69021f, y3 = 2.53689f)
      curveTo(x1 = 9.2458f, y1 = 3.60192f, x2 = 9.0f, y2 = 4.77131f, x3 = 9.0f, y3 = 6.00001f)
      // The inner arc has its centre at (18, 6) and radius 9. The handle 13.0294 equals 18 minus 9
      // times 0.5523.
      curveTo(x1 = 9.0f, y1 = 10.9706f, x2 = 13.0294f, y2 = 15.0f, x3 = 18.0f, y3 = 15.0f)
      curveTo(x1 = 19.2287f, y1 = 15.0f, x2 = 20.3981f, y2 = 14.7542f, x3 = 21.4631f, y3 = 14.3098f)
      curveTo(x1 = 21.7437f, y1 = 14.1927f, x2 = 22.0673f, y2 = 14.2566f, x3 = 22.2823f, y3 = 14.4716f)
      curveTo(x1 = 22.4973f, y1 = 14.6866f, x2 = 22.5612f, y2 = 15.0102f, x3 = 22.4441f, y3 = 15.2908f)
      // The outer arc has its centre at (12.75, 11.25) and radius 10.5, running from the lower tip
      // around to the upper one.
      curveTo(x1 = 20.8618f, y1 = 19.0827f, x2 = 17.1183f, y2 = 21.75f, x3 = 12.75f, y3 = 21.75f)
      curveTo(x1 = 6.95101f, y1 = 21.75f, x2 = 2.25f, y2 = 17.049f, x3 = 2.25f, y3 = 11.25f)
      curveTo(x1 = 2.25f, y1 = 6.88172f, x2 = 4.91735f, y2 = 3.13817f, x3 = 8.70924f, y3 = 1.55591f)
      curveTo(x1 = 8.98985f, y1 = 1.43882f, x2 = 9.31338f, y2 = 1.50274f, x3 = 9.52839f, y3 = 1.71774f)
      close()
    }
  }.build()
}

/**
 * Preview of the crescent drawn in the bounded style at 64dp.
 */
@Composable
@Preview
private fun MoonIconCircle() {
  Neo.Icon(
      icon = Icons.neo.Moon,
      style = NeoIconDefaults.bounded(size = 64.dp),
  )
}

/**
 * Preview of the crescent drawn in the inline style at 48dp.
 */
@Composable
@Preview
private fun MoonIconInline() {
  Neo.Icon(
      icon = Icons.neo.Moon,
      style = NeoIconDefaults.inline(size = 48.dp),
  )
}
