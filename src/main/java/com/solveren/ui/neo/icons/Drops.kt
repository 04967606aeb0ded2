/*
 * Declares a two-part drop icon as an ImageVector that is built once on first access and cached,
 * and previews it at two sizes. Two separate paths are filled opaque black with the default
 * nonzero rule: a large closed drop on the right, and a smaller outlined shape on the left with a
 * hole in it. Each path() call is filled on its own, so the hole made by the second path's winding
 * never cuts into the first path.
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

public val Icons.Rounded.Drops: ImageVector by lazy {
	ImageVector.Builder(
            name = "Drops",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The large drop has its tip at (13.41, 1.28), is widest between x 4.91 and 21.91 at y
            // 13.12, and reaches down to y 21.5; the last curve ends exactly at the start point,
            // so the shape is closed without close().
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(11.7622f, 3.0087f)
                curveTo(11.3565f, 3.41267f, 10.9447f, 3.81234f, 10.5348f, 4.21021f)
                curveTo(7.67614f, 6.98485f, 4.90816f, 9.6715f, 4.90816f, 13.1165f)
                curveTo(4.90816f, 17.7466f, 8.71381f, 21.5f, 13.4083f, 21.5f)
                curveTo(18.1028f, 21.5f, 21.9085f, 17.7466f, 21.9085f, 13.1165f)
                curveTo(21.9085f, 9.6715f, 19.1405f, 6.98485f, 16.2818f, 4.21021f)
                curveTo(15.8719f, 3.81234f, 15.4602f, 3.41267f, 15.0544f, 3.0087f)
                curveTo(14.4867f, 2.44346f, 13.9308f, 1.86979f, 13.4083f, 1.28086f)
                curveTo(12.8858f, 1.86979f, 12.3299f, 2.44346f, 11.7622f, 3.0087f)
            }
            // This path holds two subpaths, an outer contour starting at the top point (5.81, 0.5)
            // and an inner one starting at (5.996, 4.025), and their relative direction decides
            // what gets filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour runs clockwise on screen: right and down to (11.6, 6.21), down
                // to y 14.52 near x 7.1, left to about x 1.27, then up and right back to the
                // start.
                moveTo(5.81017f, 0.5f)
                lineTo(11.602f, 6.21238f)
                lineTo(10.7434f, 7.05917f)
                curveTo(10.0319f, 7.76097f, 9.0919f, 8.80635f, 8.33881f, 9.94905f)
                curveTo(7.56284f, 11.1265f, 7.09755f, 12.2401f, 7.09755f, 13.1165f)
                verticalLineTo(14.5173f)
                lineTo(5.71527f, 14.2901f)
                curveTo(3.92822f, 13.9963f, 2.22696f, 12.9913f, 1.26979f, 11.4337f)
                curveTo(0.275554f, 9.8157f, 0.177233f, 7.74948f, 1.37185f, 5.62866f)
                lineTo(1.42705f, 5.53068f)
                lineTo(1.49963f, 5.44477f)
                curveTo(2.76646f, 3.94543f, 3.16613f, 3.54768f, 3.51049f, 3.20806f)
                curveTo(3.51676f, 3.20187f, 3.523f, 3.19571f, 3.52923f, 3.18958f)
                curveTo(3.79285f, 2.92971f, 4.025f, 2.70085f, 4.98449f, 1.51794f)
                lineTo(5.81017f, 0.5f)
                close()
                // The inner contour runs the other way round: left and down to about (3.39, 6.89),
                // down, right to (4.94, 11.59), then up and right back to the start. Under the
                // nonzero rule its winding cancels the outer one, so the area it encloses stays
                // unfilled.
                moveTo(5.99641f, 4.0247f)
                curveTo(5.608f, 4.47788f, 5.40981f, 4.67581f, 5.18084f, 4.90164f)
                lineTo(5.16887f, 4.91344f)
                curveTo(4.89596f, 5.18256f, 4.54744f, 5.52624f, 3.39249f, 6.89027f)
                curveTo(2.64584f, 8.27605f, 2.80182f, 9.38336f, 3.29645f, 10.1883f)
                curveTo(3.65557f, 10.7727f, 4.23609f, 11.2645f, 4.93908f, 11.5882f)
                curveTo(5.23113f, 10.5293f, 5.7771f, 9.51336f, 6.35263f, 8.64008f)
                curveTo(6.94259f, 7.7449f, 7.61866f, 6.91805f, 8.23847f, 6.236f)
                lineTo(5.99641f, 4.0247f)
                close()
            }
        }.build()
}

@Composable
@Preview
private fun DropsIconCircle() {
    Neo.Icon(
        Icons.neo.Drops,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Composable
@Preview
private fun DropsIconInline() {
    Neo.Icon(
        Icons.neo.Drops,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}
