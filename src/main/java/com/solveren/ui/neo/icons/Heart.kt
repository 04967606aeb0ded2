/*
 * Builds a cached, filled 24-by-24 icon from one closed contour that is mirror-symmetric about x =
 * 12, and previews it in two styles. Because there is only one contour, the default nonzero
 * filling paints the whole interior.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * `by lazy` builds the vector on the first read only, and all later reads share it.
 */
val Icons.Rounded.Heart: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.heart",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply {
        // No stroke brush is passed, so only the black fill paints and the stroke settings have no
        // visible effect.
        path(
            fill = SolidColor(Color.Black),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = DefaultFillType
        ) {
            // Starts just left of the bottom tip. Each left-side point mirrors a right-side one
            // across x = 12; for example, 11.645 and 12.355 both lie 0.355 from 12.
            moveTo(x = 11.645f, y = 20.9107f)
            lineTo(x = 11.6384f, y = 20.9072f)
            lineTo(x = 11.6158f, y = 20.8949f)
            curveTo(x1 = 11.5965f, y1 = 20.8844f, x2 = 11.5689f, y2 = 20.8693f, x3 = 11.5336f, y3 = 20.8496f)
            curveTo(x1 = 11.4629f, y1 = 20.8101f, x2 = 11.3612f, y2 = 20.7524f, x3 = 11.233f, y3 = 20.6769f)
            curveTo(x1 = 10.9765f, y1 = 20.5261f, x2 = 10.6132f, y2 = 20.3039f, x3 = 10.1785f, y3 = 20.015f)
            curveTo(x1 = 9.31074f, y1 = 19.4381f, x2 = 8.15122f, y2 = 18.5901f, x3 = 6.9886f, y3 = 17.5063f)
            // The left lobe reaches x = 2.25 at y = 8.25 and tops out at y = 3. It then curves
            // into the notch at (12, 5.0516), where the right lobe begins with mirrored
            // coordinates.
            curveTo(x1 = 4.68781f, y1 = 15.3615f, x2 = 2.25f, y2 = 12.1751f, x3 = 2.25f, y3 = 8.25f)
            curveTo(x1 = 2.25f, y1 = 5.32194f, x2 = 4.7136f, y2 = 3f, x3 = 7.6875f, y3 = 3f)
            curveTo(x1 = 9.43638f, y1 = 3f, x2 = 11.0023f, y2 = 3.79909f, x3 = 12f, y3 = 5.0516f)
            curveTo(x1 = 12.9977f, y1 = 3.79909f, x2 = 14.5636f, y2 = 3f, x3 = 16.3125f, y3 = 3f)
            curveTo(x1 = 19.2864f, y1 = 3f, x2 = 21.75f, y2 = 5.32194f, x3 = 21.75f, y3 = 8.25f)
            curveTo(x1 = 21.75f, y1 = 12.1751f, x2 = 19.3122f, y2 = 15.3615f, x3 = 17.0114f, y3 = 17.5063f)
            curveTo(x1 = 15.8488f, y1 = 18.5901f, x2 = 14.6893f, y2 = 19.4381f, x3 = 13.8215f, y3 = 20.015f)
            curveTo(x1 = 13.3868f, y1 = 20.3039f, x2 = 13.0235f, y2 = 20.5261f, x3 = 12.767f, y3 = 20.6769f)
            curveTo(x1 = 12.6388f, y1 = 20.7524f, x2 = 12.5371f, y2 = 20.8101f, x3 = 12.4664f, y3 = 20.8496f)
            curveTo(x1 = 12.4311f, y1 = 20.8693f, x2 = 12.4035f, y2 = 20.8844f, x3 = 12.3842f, y3 = 20.8949f)
            lineTo(x = 12.3616f, y = 20.9072f)
            lineTo(x = 12.355f, y = 20.9107f)
            lineTo(x = 12.3523f, y = 20.9121f)
            // Rounds off the bottom tip. Both control points sit at y = 21.0289, below the
            // endpoints at y = 20.9121, so the outline dips slightly past them.
            curveTo(x1 = 12.1323f, y1 = 21.0289f, x2 = 11.8677f, y2 = 21.0289f, x3 = 11.6477f, y3 = 20.9121f)
            lineTo(x = 11.645f, y = 20.9107f)
            close()
        }
    }.build()
}

@Preview
@Composable
private fun HeartIconCircle() {
    // This preview is the 64dp bounded rendering, and the next one is the 48dp inline rendering of
    // the same vector.
    Neo.Icon(
        icon = Icons.neo.Heart,
        style = NeoIconDefaults.bounded(size = 64.dp)
    )
}

@Preview
@Composable
private fun HeartIconInline() {
    Neo.Icon(
        icon = Icons.neo.Heart,
        style = NeoIconDefaults.inline(size = 48.dp)
    )
}
