/*
 * Defines a 24×24 outline camera icon as a Compose ImageVector. The `by lazy` delegate builds it
 * on first read and reuses the same instance after that. Three stroked paths draw it: the body
 * with its raised top, the round lens, and a tiny square that the stroke turns into a dot. Two
 * private previews render Icons.neo.Camera through Neo.Icon. The lowercase alias needs its own JVM
 * getter name, because otherwise both extension properties would compile to the same getter
 * signature and clash.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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

/** camera (Rounded) */
val Icons.Rounded.Camera: ImageVector by lazy {
    // The viewport matches the 24dp default size, so one path unit draws as one dp at that size.
    ImageVector.Builder(
        name = "Neo.camera",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Outline only: fill is null, and a 1.5-unit black stroke with round joins traces the
        // shape.
        path(
            fill = null,
            fillAlpha = 1f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f
        ) {
            // Traces the body clockwise from the left foot of the raised top. It goes down the
            // left side at x 2.25, along the bottom at y 20.2546, and up the right side at x
            // 21.75. It then crosses the raised section between x 6.83 and 17.17 and returns to
            // the start.
            moveTo(6.82689f, 6.17954f)
            curveTo(6.46581f, 6.75817f, 5.86127f, 7.13862f, 5.186f, 7.23458f)
            curveTo(4.80655f, 7.2885f, 4.42853f, 7.34686f, 4.05199f, 7.40961f)
            curveTo(2.99912f, 7.58505f, 2.25f, 8.51127f, 2.25f, 9.57866f)
            verticalLineTo(18.0046f)
            // The corner radius here is 2.25, because the side at x 2.25 turns into the bottom
            // edge at x 4.5.
            curveTo(2.25f, 19.2473f, 3.25736f, 20.2546f, 4.5f, 20.2546f)
            horizontalLineTo(19.5f)
            curveTo(20.7426f, 20.2546f, 21.75f, 19.2473f, 21.75f, 18.0046f)
            verticalLineTo(9.57867f)
            curveTo(21.75f, 8.51127f, 21.0009f, 7.58506f, 19.948f, 7.40962f)
            curveTo(19.5715f, 7.34687f, 19.1934f, 7.28851f, 18.814f, 7.23459f)
            curveTo(18.1387f, 7.13862f, 17.5342f, 6.75818f, 17.1731f, 6.17954f)
            lineTo(16.3519f, 4.86353f)
            curveTo(15.9734f, 4.257f, 15.3294f, 3.86302f, 14.6155f, 3.82469f)
            curveTo(13.7496f, 3.77819f, 12.8775f, 3.75464f, 12f, 3.75464f)
            curveTo(11.1225f, 3.75464f, 10.2504f, 3.77819f, 9.3845f, 3.82469f)
            curveTo(8.6706f, 3.86302f, 8.02658f, 4.257f, 7.64809f, 4.86353f)
            lineTo(6.82689f, 6.17954f)
            close()
        }
        path(
            fill = null,
            fillAlpha = 1f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f
        ) {
            // Four quarter curves around the centre (12, 12.7546) with radius 4.5, since 16.5 − 12
            // = 4.5 and 17.2546 − 12.7546 = 4.5.
            moveTo(16.5f, 12.7546f)
            curveTo(16.5f, 15.2399f, 14.4853f, 17.2546f, 12f, 17.2546f)
            curveTo(9.51472f, 17.2546f, 7.5f, 15.2399f, 7.5f, 12.7546f)
            curveTo(7.5f, 10.2694f, 9.51472f, 8.25464f, 12f, 8.25464f)
            curveTo(14.4853f, 8.25464f, 16.5f, 10.2694f, 16.5f, 12.7546f)
            close()
        }
        path(
            fill = null,
            fillAlpha = 1f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f
        ) {
            // A square only 0.0075 units wide; with the 1.5-unit stroke and round joins it renders
            // as a dot about 1.5 units across.
            moveTo(18.75f, 10.5046f)
            horizontalLineTo(18.7575f)
            verticalLineTo(10.5121f)
            horizontalLineTo(18.75f)
            verticalLineTo(10.5046f)
            close()
        }
    }.build()
}

@Composable
@Preview
private fun CameraIconCircle() {
    // Bounded style at 64dp; the inline preview below uses 48dp.
    Neo.Icon(Icons.neo.Camera, style = NeoIconDefaults.bounded(size = 64.dp))
}

@Composable
@Preview
private fun CameraIconInline() {
    Neo.Icon(Icons.neo.Camera, style = NeoIconDefaults.inline(size = 48.dp))
}

/** Lowercase name some callers use for [Camera]. */
@get:JvmName("cameraAlias")
val Icons.Rounded.camera: ImageVector get() = Camera
