/*
 * Declares a filled page icon as an ImageVector that is built on first access and then cached.
 * Both previews display it. All three shapes are subpaths of one path filled with the even-odd
 * rule, so the two bars inside the page outline come out as transparent cut-outs and not as black
 * on black.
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

public val Icons.Rounded.DocumentText: ImageVector by lazy {
	// The 24 by 24 viewport matches the 24 dp default size, so one path unit is one dp; drawn at
	// 48 dp, each unit becomes 2 dp.
	ImageVector.Builder(
            name = "Neo.document-text",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Stroke is null, so the width, cap, join and miter settings have no visible effect;
            // only the even-odd fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer outline runs from x 3.6 to 20.4 and y 2.4 to 21.6 with 1.8-unit rounded
                // corners, except the top right, where a 45-degree edge runs from (13.656, 2.4) to
                // (20.4, 9.145) and clips that corner.
                moveTo(5.40156f, 2.3999f)
                curveTo(4.40745f, 2.3999f, 3.60156f, 3.20579f, 3.60156f, 4.1999f)
                verticalLineTo(19.7999f)
                curveTo(3.60156f, 20.794f, 4.40745f, 21.5999f, 5.40156f, 21.5999f)
                horizontalLineTo(18.6016f)
                curveTo(19.5957f, 21.5999f, 20.4016f, 20.794f, 20.4016f, 19.7999f)
                verticalLineTo(9.14549f)
                curveTo(20.4016f, 8.6681f, 20.2119f, 8.21026f, 19.8744f, 7.8727f)
                lineTo(14.9288f, 2.92711f)
                curveTo(14.5912f, 2.58954f, 14.1334f, 2.3999f, 13.656f, 2.3999f)
                horizontalLineTo(5.40156f)
                close()
                // First bar is 9.6 units wide (x 7.2 to 16.8) and 1.8 tall (y 12.6 to 14.4), with
                // round ends of radius 0.9; it lies inside the outline, so even-odd leaves it
                // empty.
                moveTo(8.10156f, 12.5999f)
                curveTo(7.60451f, 12.5999f, 7.20156f, 13.0028f, 7.20156f, 13.4999f)
                curveTo(7.20156f, 13.997f, 7.60451f, 14.3999f, 8.10156f, 14.3999f)
                horizontalLineTo(15.9016f)
                curveTo(16.3986f, 14.3999f, 16.8016f, 13.997f, 16.8016f, 13.4999f)
                curveTo(16.8016f, 13.0028f, 16.3986f, 12.5999f, 15.9016f, 12.5999f)
                horizontalLineTo(8.10156f)
                close()
                // Second bar repeats the first 3.6 units lower, from y 16.2 to 18.0.
                moveTo(8.10156f, 16.1999f)
                curveTo(7.60451f, 16.1999f, 7.20156f, 16.6028f, 7.20156f, 17.0999f)
                curveTo(7.20156f, 17.597f, 7.60451f, 17.9999f, 8.10156f, 17.9999f)
                horizontalLineTo(15.9016f)
                curveTo(16.3986f, 17.9999f, 16.8016f, 17.597f, 16.8016f, 17.0999f)
                curveTo(16.8016f, 16.6028f, 16.3986f, 16.1999f, 15.9016f, 16.1999f)
                horizontalLineTo(8.10156f)
                close()
            }
        }.build()
}

@Composable
@Preview
private fun DocumentTextIconCircle() {
    Neo.Icon(
        Icons.neo.DocumentText,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Composable
@Preview
private fun DocumentTextIconInline() {
    Neo.Icon(
        Icons.neo.DocumentText,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}
