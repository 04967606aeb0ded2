/*
 * Builds a 24 by 24 identification card glyph as a Compose ImageVector and shows it in two
 * previews. The vector is built lazily from one even-odd filled path: a rounded card outline, then
 * a head, a shoulder shape and three text bars drawn inside it. Because they lie inside the card,
 * the even-odd rule cuts these inner shapes out as holes. The previews pass the icon to Neo.Icon
 * in a bounded and an inline style.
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
 * The builder runs once, on first access of the property, and every later read returns the same
 * ImageVector.
 */
public val Icons.Rounded.Identification: ImageVector by lazy {
  ImageVector.Builder(
      name = "Neo.identification",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
      autoMirror = false,
  ).apply {
    // With stroke set to null only the fill is painted, and the stroke settings below have no
    // effect on the result. EvenOdd turns each inner subpath into a hole in the card.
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
      // Card outline from x 1.5 to 22.5 and y 3.75 to 20.25, with corner radius 3. A quarter
      // circle is drawn as a cubic with handles at about 0.5523 times the radius, so 4.5 minus 3
      // times 0.5523 gives the 2.84315 control point.
      moveTo(x = 4.5f, y = 3.75f)
      curveTo(x1 = 2.84315f, y1 = 3.75f, x2 = 1.5f, y2 = 5.09315f, x3 = 1.5f, y3 = 6.75f)
      verticalLineTo(y = 17.25f)
      curveTo(x1 = 1.5f, y1 = 18.9069f, x2 = 2.84315f, y2 = 20.25f, x3 = 4.5f, y3 = 20.25f)
      horizontalLineTo(x = 19.5f)
      curveTo(x1 = 21.1569f, y1 = 20.25f, x2 = 22.5f, y2 = 18.9069f, x3 = 22.5f, y3 = 17.25f)
      verticalLineTo(y = 6.75f)
      curveTo(x1 = 22.5f, y1 = 5.09315f, x2 = 21.1569f, y2 = 3.75f, x3 = 19.5f, y3 = 3.75f)
      horizontalLineTo(x = 4.5f)
      close()
      // Head circle centred at (8.625, 9) with radius 2.25. Its handles sit at 2.25 times 0.5523,
      // which is 1.2426 from the centre, giving 7.38236 and 10.2426.
      moveTo(x = 8.625f, y = 6.75f)
      curveTo(x1 = 7.38236f, y1 = 6.75f, x2 = 6.375f, y2 = 7.75736f, x3 = 6.375f, y3 = 9.0f)
      curveTo(x1 = 6.375f, y1 = 10.2426f, x2 = 7.38236f, y2 = 11.25f, x3 = 8.625f, y3 = 11.25f)
      curveTo(x1 = 9.86764f, y1 = 11.25f, x2 = 10.875f, y2 = 10.2426f, x3 = 10.875f, y3 = 9.0f)
      curveTo(x1 = 10.875f, y1 = 7.75736f, x2 = 9.86764f, y2 = 6.75f, x3 = 8.625f, y3 = 6.75f)
      close()
      // Shoulder shape under the head, spanning about x 4.75 to 12.5. The short curves at each end
      // round off its corners.
      moveTo(x = 4.75191f, y = 15.4528f)
      curveTo(x1 = 5.3309f, y1 = 13.8765f, x2 = 6.84542f, y2 = 12.75f, x3 = 8.62496f, y3 = 12.75f)
      curveTo(x1 = 10.4045f, y1 = 12.75f, x2 = 11.919f, y2 = 13.8765f, x3 = 12.498f, y3 = 15.4528f)
      curveTo(x1 = 12.6271f, y1 = 15.8043f, x2 = 12.4771f, y2 = 16.1972f, x3 = 12.1466f, y3 = 16.3733f)
      curveTo(x1 = 11.0958f, y1 = 16.9331f, x2 = 9.89627f, y2 = 17.25f, x3 = 8.62496f, y3 = 17.25f)
      curveTo(x1 = 7.35364f, y1 = 17.25f, x2 = 6.15413f, y2 = 16.9331f, x3 = 5.10331f, y3 = 16.3733f)
      curveTo(x1 = 4.77278f, y1 = 16.1972f, x2 = 4.62279f, y2 = 15.8043f, x3 = 4.75191f, y3 = 15.4528f)
      close()
      // First of three text bars, running from x 14.25 to 19.5 and 1.5 tall. Its rounded ends have
      // radius 0.75, so the handles sit 0.4142 from the ends, giving 14.5858.
      moveTo(x = 15.0f, y = 8.25f)
      curveTo(x1 = 14.5858f, y1 = 8.25f, x2 = 14.25f, y2 = 8.58579f, x3 = 14.25f, y3 = 9.0f)
      curveTo(x1 = 14.25f, y1 = 9.41421f, x2 = 14.5858f, y2 = 9.75f, x3 = 15.0f, y3 = 9.75f)
      horizontalLineTo(x = 18.75f)
      curveTo(x1 = 19.1642f, y1 = 9.75f, x2 = 19.5f, y2 = 9.41421f, x3 = 19.5f, y3 = 9.0f)
      curveTo(x1 = 19.5f, y1 = 8.58579f, x2 = 19.1642f, y2 = 8.25f, x3 = 18.75f, y3 = 8.25f)
      horizontalLineTo(x = 15.0f)
      close()
      // The middle bar is centred on y 12. It starts from its left midpoint, not its top edge, but
      // it encloses the same shape as the bars above and below it.
      moveTo(x = 14.25f, y = 12.0f)
      curveTo(x1 = 14.25f, y1 = 11.5858f, x2 = 14.5858f, y2 = 11.25f, x3 = 15.0f, y3 = 11.25f)
      horizontalLineTo(x = 18.75f)
      curveTo(x1 = 19.1642f, y1 = 11.25f, x2 = 19.5f, y2 = 11.5858f, x3 = 19.5f, y3 = 12.0f)
      curveTo(x1 = 19.5f, y1 = 12.4142f, x2 = 19.1642f, y2 = 12.75f, x3 = 18.75f, y3 = 12.75f)
      horizontalLineTo(x = 15.0f)
      curveTo(x1 = 14.5858f, y1 = 12.75f, x2 = 14.25f, y2 = 12.4142f, x3 = 14.25f, y3 = 12.0f)
      close()
      // The lowest bar is centred on y 15. It ends at the same y as the top of the shoulder
      // shape's curve, so the two lines up.
      moveTo(x = 15.0f, y = 14.25f)
      curveTo(x1 = 14.5858f, y1 = 14.25f, x2 = 14.25f, y2 = 14.5858f, x3 = 14.25f, y3 = 15.0f)
      curveTo(x1 = 14.25f, y1 = 15.4142f, x2 = 14.5858f, y2 = 15.75f, x3 = 15.0f, y3 = 15.75f)
      horizontalLineTo(x = 18.75f)
      curveTo(x1 = 19.1642f, y1 = 15.75f, x2 = 19.5f, y2 = 15.4142f, x3 = 19.5f, y3 = 15.0f)
      curveTo(x1 = 19.5f, y1 = 14.5858f, x2 = 19.1642f, y2 = 14.25f, x3 = 18.75f, y3 = 14.25f)
      horizontalLineTo(x = 15.0f)
      close()
    }
  }.build()
}

/**
 * Preview of the icon rendered through the bounded style at 64dp.
 */
@Composable
@Preview
private fun IdentificationIconCircle() {
  Neo.Icon(
      icon = Icons.neo.Identification,
      style = NeoIconDefaults.bounded(size = 64.dp),
  )
}

/**
 * Preview of the same icon in the inline style at 48dp.
 */
@Composable
@Preview
private fun IdentificationIconInline() {
  Neo.Icon(
      icon = Icons.neo.Identification,
      style = NeoIconDefaults.inline(size = 48.dp),
  )
}
