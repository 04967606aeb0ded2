/*
 * Defines a 24×24 filled chart icon as one even-odd path inside a Compose ImageVector, built
 * lazily on first read and then reused. The path fills a rounded square, and the four bar outlines
 * traced inside it become holes. This works because even-odd fill leaves any area enclosed twice
 * unpainted. Two private previews render Icons.neo.ChartBarSquare through Neo.Icon, in a bounded
 * style at 64dp and an inline style at 48dp.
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

/** chart-bar-square (Rounded) */
val Icons.Rounded.ChartBarSquare: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.chart-bar-square",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so the width, cap, join and miter values have no visible effect; only
        // the black fill draws. The outer square and the first bar are both traced clockwise, so a
        // nonzero fill would give the first bar winding 2 and paint it. EvenOdd makes every bar a
        // hole regardless of direction.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer square spans 3 to 21 on both axes with corner radius 3, since the straight
            // edges begin at 6 and end at 18.
            moveTo(3f, 6f)
            curveTo(3f, 4.34315f, 4.34315f, 3f, 6f, 3f)
            horizontalLineTo(18f)
            curveTo(19.6569f, 3f, 21f, 4.34315f, 21f, 6f)
            verticalLineTo(18f)
            curveTo(21f, 19.6569f, 19.6569f, 21f, 18f, 21f)
            horizontalLineTo(6f)
            curveTo(4.34315f, 21f, 3f, 19.6569f, 3f, 18f)
            verticalLineTo(6f)
            close()
            // Each bar is 1.5 wide with round ends, centred at x 7.5, 10.5, 13.5 and 16.5. All
            // bars end at y 17.25, and their tops rise to 13.5, 11.25, 9 and 6.75.
            moveTo(7.5f, 13.5f)
            curveTo(7.91421f, 13.5f, 8.25f, 13.8358f, 8.25f, 14.25f)
            verticalLineTo(16.5f)
            curveTo(8.25f, 16.9142f, 7.91421f, 17.25f, 7.5f, 17.25f)
            curveTo(7.08579f, 17.25f, 6.75f, 16.9142f, 6.75f, 16.5f)
            verticalLineTo(14.25f)
            curveTo(6.75f, 13.8358f, 7.08579f, 13.5f, 7.5f, 13.5f)
            close()
            // This bar is traced counterclockwise, unlike the first one, yet the even-odd rule
            // still cuts it out.
            moveTo(11.25f, 12f)
            curveTo(11.25f, 11.5858f, 10.9142f, 11.25f, 10.5f, 11.25f)
            curveTo(10.0858f, 11.25f, 9.75f, 11.5858f, 9.75f, 12f)
            verticalLineTo(16.5f)
            curveTo(9.75f, 16.9142f, 10.0858f, 17.25f, 10.5f, 17.25f)
            curveTo(10.9142f, 17.25f, 11.25f, 16.9142f, 11.25f, 16.5f)
            verticalLineTo(12f)
            close()
            moveTo(13.5f, 9f)
            curveTo(13.9142f, 9f, 14.25f, 9.33579f, 14.25f, 9.75f)
            verticalLineTo(16.5f)
            curveTo(14.25f, 16.9142f, 13.9142f, 17.25f, 13.5f, 17.25f)
            curveTo(13.0858f, 17.25f, 12.75f, 16.9142f, 12.75f, 16.5f)
            verticalLineTo(9.75f)
            curveTo(12.75f, 9.33579f, 13.0858f, 9f, 13.5f, 9f)
            close()
            moveTo(17.25f, 7.5f)
            curveTo(17.25f, 7.08579f, 16.9142f, 6.75f, 16.5f, 6.75f)
            curveTo(16.0858f, 6.75f, 15.75f, 7.08579f, 15.75f, 7.5f)
            verticalLineTo(16.5f)
            curveTo(15.75f, 16.9142f, 16.0858f, 17.25f, 16.5f, 17.25f)
            curveTo(16.9142f, 17.25f, 17.25f, 16.9142f, 17.25f, 16.5f)
            verticalLineTo(7.5f)
            close()
        }
    }.build()
}

@Composable
@Preview
private fun ChartBarSquareIconCircle() {
    // Bounded style at 64dp, for comparison with the 48dp inline preview.
    Neo.Icon(Icons.neo.ChartBarSquare, style = NeoIconDefaults.bounded(size = 64.dp))
}

@Composable
@Preview
private fun ChartBarSquareIconInline() {
    Neo.Icon(Icons.neo.ChartBarSquare, style = NeoIconDefaults.inline(size = 48.dp))
}
