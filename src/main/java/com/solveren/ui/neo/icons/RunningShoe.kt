/*
 * Defines the RunningShoe icon as a lazily built ImageVector on Icons.Rounded, with two previews
 * that render Icons.neo.RunningShoe through Neo.Icon in bounded and inline styles. The builder
 * draws three black-filled paths on a 24 by 24 viewport, in order, so later paths paint over
 * earlier ones. The paths are one large contour of curves and straight runs, followed by two thin
 * horizontal bars with rounded ends.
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

// @formatter:off

@Preview(widthDp = 64, heightDp = 64, showBackground = true)
@Composable
private fun RunningShoeIconCircle() {
    // Bounded style at 64dp, the same as this preview's 64 by 64 frame.
    Neo.Icon(
        Icons.neo.RunningShoe,
        style = NeoIconDefaults.bounded(
            size = 64.dp
        )
    )
}

@Preview(widthDp = 48, heightDp = 48, showBackground = true)
@Composable
private fun RunningShoeIconInline() {
    Neo.Icon(
        Icons.neo.RunningShoe,
        style = NeoIconDefaults.inline(
            size = 48.dp
        )
    )
}

/**
 * **RunningShoe** icon in [Icons.Rounded] group.
 */
public val Icons.Rounded.RunningShoe: ImageVector by lazy {
    // Built once on first access through by lazy, so later reads share one ImageVector instance.
    ImageVector.Builder(
        name = "Neo.running-shoe",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Stroke is null in all three paths, so only the black fill shows and the stroke settings
        // have no visible effect.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // One closed contour that mixes cubic curves with three straight lineTo runs and ends
            // where it began, at (22.4331, 21.3671). It uses EvenOdd while the bars use NonZero.
            // For a contour that does not cross itself, the two rules fill the same area.
            moveTo(22.4331f, 21.3671f)
            curveTo(22.09f, 21.7434f, 21.6011f, 22.2795f, 21.4617f, 22.4322f)
            curveTo(20.7261f, 23.2387f, 16.1015f, 21.8803f, 14.0684f, 19.6512f)
            lineTo(3.9764f, 8.586f)
            curveTo(3.0226f, 7.5404f, 3.3306f, 4.9755f, 4.2998f, 4.5624f)
            curveTo(4.3899f, 4.5239f, 4.4749f, 4.4874f, 4.5552f, 4.4522f)
            lineTo(9.589f, 9.888f)
            curveTo(9.8274f, 10.1493f, 10.2139f, 10.1493f, 10.4617f, 9.888f)
            lineTo(10.87f, 9.4305f)
            curveTo(10.7682f, 9.2993f, 10.6653f, 9.1744f, 10.5604f, 9.0595f)
            curveTo(8.704f, 7.024f, 6.243f, 4.3258f, 6.243f, 4.3258f)
            curveTo(6.2063f, 4.2815f, 6.1705f, 4.236f, 6.1357f, 4.194f)
            curveTo(6.7614f, 3.6026f, 8.4989f, 1.9876f, 9.074f, 2.1287f)
            curveTo(9.1786f, 2.1543f, 9.2766f, 2.2114f, 9.3686f, 2.2924f)
            curveTo(9.4652f, 2.2255f, 9.5571f, 2.1639f, 9.643f, 2.1092f)
            curveTo(10.7745f, 1.3888f, 11.4766f, 1.0831f, 12.0303f, 1.5701f)
            curveTo(12.584f, 2.0572f, 12.1794f, 3.8523f, 13.1508f, 4.9174f)
            curveTo(14.1222f, 5.9827f, 14.7179f, 5.7744f, 15.4778f, 5.6976f)
            curveTo(16.3304f, 5.6114f, 17.3964f, 5.5975f, 17.9775f, 6.235f)
            curveTo(18.8035f, 7.1406f, 17.7793f, 12.1053f, 19.0882f, 15.6112f)
            curveTo(19.7858f, 17.4805f, 21.7094f, 19.8966f, 22.274f, 20.5832f)
            curveTo(22.3659f, 20.5567f, 22.4655f, 20.574f, 22.5635f, 20.6818f)
            curveTo(22.7747f, 20.9132f, 22.6268f, 21.1549f, 22.4331f, 21.3671f)
            close()
        }
        // NonZero fill on a single rounded-bar contour that does not cross itself, so the fill
        // rule gives the same result as EvenOdd would.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A rounded bar: straight top and bottom edges joined by curved ends. It spans x
            // 4.7742 to 13.7204, a width of 8.9462, and y 21.1954 to 22.6666, a height of 1.4712,
            // so its centre line is y 21.931.
            moveTo(4.7742f, 21.931f)
            curveTo(4.7742f, 21.5247f, 5.0824f, 21.1954f, 5.4624f, 21.1954f)
            horizontalLineTo(13.0323f)
            curveTo(13.4123f, 21.1954f, 13.7204f, 21.5247f, 13.7204f, 21.931f)
            curveTo(13.7204f, 22.3373f, 13.4123f, 22.6666f, 13.0323f, 22.6666f)
            horizontalLineTo(5.4624f)
            curveTo(5.0824f, 22.6666f, 4.7742f, 22.3373f, 4.7742f, 21.931f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Same bar construction with the same 1.4712 height, but shorter: x runs from 1.3334
            // to 9.5914, a width of 8.258. It is centred on y 18.9885, which is 2.9425 higher and
            // 3.4408 further left than the bar drawn before it.
            moveTo(1.3334f, 18.9885f)
            curveTo(1.3334f, 18.5822f, 1.6415f, 18.2529f, 2.0215f, 18.2529f)
            horizontalLineTo(8.9033f)
            curveTo(9.2833f, 18.2529f, 9.5914f, 18.5822f, 9.5914f, 18.9885f)
            curveTo(9.5914f, 19.3948f, 9.2833f, 19.7241f, 8.9033f, 19.7241f)
            horizontalLineTo(2.0215f)
            curveTo(1.6415f, 19.7241f, 1.3334f, 19.3948f, 1.3334f, 18.9885f)
            close()
        }
    }
        .build()
}

//@formatter:on
