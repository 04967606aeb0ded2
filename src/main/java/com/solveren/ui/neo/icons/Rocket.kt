/*
 * Defines the Rocket icon as a lazily built ImageVector on Icons.Rounded, plus two design-time
 * previews. The builder draws two black-filled paths on a 24 by 24 viewport: a small closed curve
 * toward the lower left, and a larger outline whose round second subpath becomes a hole under the
 * even-odd rule. Both previews render Icons.neo.Rocket through Neo.Icon, one in bounded style and
 * one in inline style.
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
private fun RocketIconCircle() {
    // Bounded style at 64dp, the same as this preview's widthDp and heightDp.
    Neo.Icon(
        Icons.neo.Rocket,
        style = NeoIconDefaults.bounded(
            size = 64.dp
        )
    )
}

@Preview(widthDp = 48, heightDp = 48, showBackground = true)
@Composable
private fun RocketIconInline() {
    Neo.Icon(
        Icons.neo.Rocket,
        style = NeoIconDefaults.inline(
            size = 48.dp
        )
    )
}

/**
 * **Rocket** icon in [Icons.Rounded] group.
 */
public val Icons.Rounded.Rocket: ImageVector by lazy {
    // The by lazy delegate runs this builder once, on first access, and every later read returns
    // the same ImageVector. Viewport and default size are both 24, so one path unit is one dp at
    // the default size; drawn at 48dp, each unit spans 2dp.
    ImageVector.Builder(
        name = "Neo.rocket",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Stroke is null here and in the next path, so the width, cap, join and miter settings
        // draw nothing and only the solid fill is painted.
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
            // A single closed contour of cubic curves that starts and ends at (5.52638, 15.5629)
            // and reaches out to about x 2.4 and y 21.6.
            moveTo(5.52638f, 15.5629f)
            curveTo(5.83057f, 15.956f, 5.75848f, 16.5213f, 5.36537f, 16.8255f)
            curveTo(4.65431f, 17.3757f, 4.19922f, 18.2345f, 4.19922f, 19.1999f)
            curveTo(4.19922f, 19.3883f, 4.21646f, 19.572f, 4.24934f, 19.7498f)
            curveTo(4.42717f, 19.7827f, 4.6109f, 19.7999f, 4.79922f, 19.7999f)
            curveTo(5.76471f, 19.7999f, 6.62349f, 19.3449f, 7.1737f, 18.6338f)
            curveTo(7.47788f, 18.2407f, 8.04315f, 18.1686f, 8.43626f, 18.4728f)
            curveTo(8.82938f, 18.777f, 8.90146f, 19.3422f, 8.59728f, 19.7354f)
            curveTo(7.72086f, 20.868f, 6.3453f, 21.6f, 4.79922f, 21.6f)
            curveTo(4.24726f, 21.6f, 3.71523f, 21.5064f, 3.21929f, 21.3336f)
            curveTo(2.95988f, 21.2432f, 2.75596f, 21.0393f, 2.66556f, 20.7799f)
            curveTo(2.49275f, 20.2839f, 2.39922f, 19.7519f, 2.39922f, 19.1999f)
            curveTo(2.39922f, 17.6539f, 3.13119f, 16.2783f, 4.26382f, 15.4019f)
            curveTo(4.65693f, 15.0977f, 5.2222f, 15.1698f, 5.52638f, 15.5629f)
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
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer contour: the points stay between about 1.2 and 22.8 on both axes, so the
            // viewport keeps a 1.2-unit margin on each side.
            moveTo(6.90205f, 14.4f)
            curveTo(7.68779f, 15.4051f, 8.59407f, 16.3114f, 9.59922f, 17.0971f)
            verticalLineTo(21.9f)
            curveTo(9.59922f, 22.397f, 10.0022f, 22.7999f, 10.4992f, 22.7999f)
            curveTo(13.8129f, 22.7999f, 16.4992f, 20.1137f, 16.4992f, 16.8f)
            curveTo(16.4992f, 16.2116f, 16.4143f, 15.642f, 16.2557f, 15.1033f)
            curveTo(20.2152f, 12.2756f, 22.7992f, 7.63976f, 22.7992f, 2.39995f)
            curveTo(22.7992f, 2.29476f, 22.7982f, 2.18979f, 22.7961f, 2.08506f)
            curveTo(22.7865f, 1.60197f, 22.3972f, 1.21265f, 21.9141f, 1.20307f)
            curveTo(21.8094f, 1.20099f, 21.7044f, 1.19995f, 21.5992f, 1.19995f)
            curveTo(16.3594f, 1.19995f, 11.7236f, 3.78392f, 8.89586f, 7.74344f)
            curveTo(8.35717f, 7.58489f, 7.78755f, 7.49995f, 7.19922f, 7.49995f)
            curveTo(3.88551f, 7.49995f, 1.19922f, 10.1862f, 1.19922f, 13.5f)
            curveTo(1.19922f, 13.997f, 1.60216f, 14.4f, 2.09922f, 14.4f)
            horizontalLineTo(6.90205f)
            close()
            // Four cubic quarter arcs form a circle centred at (15.5992, 8.39995) with radius 2.4,
            // since 17.9992 minus 15.5992 is 2.4. With EvenOdd, points that lie inside both this
            // circle and the outer contour are counted twice and left unfilled, which makes a
            // hole.
            moveTo(15.5992f, 10.8f)
            curveTo(16.9247f, 10.8f, 17.9992f, 9.72543f, 17.9992f, 8.39995f)
            curveTo(17.9992f, 7.07447f, 16.9247f, 5.99995f, 15.5992f, 5.99995f)
            curveTo(14.2737f, 5.99995f, 13.1992f, 7.07447f, 13.1992f, 8.39995f)
            curveTo(13.1992f, 9.72543f, 14.2737f, 10.8f, 15.5992f, 10.8f)
            close()
        }
    }
        .build()
}

//@formatter:on
