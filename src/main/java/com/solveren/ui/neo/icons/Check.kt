/*
 * Defines a check-mark vector icon on the Material Rounded icon set and previews it in three
 * styles through Neo.Icon. The vector is built once, on first read, from a single even-odd filled
 * outline on a 24 by 24 viewport.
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
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.ui.neo.theme.NeoUiTheme

/**
 * The lazy delegate runs the builder on the first read and hands back the same ImageVector
 * afterward. The default lazy mode also synchronizes that first build across threads.
 */
val Icons.Rounded.Check: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.check",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The mark is drawn as the filled outline of a stroke rather than as a stroked line, so
        // stroke is null and the stroke settings below have no visible effect.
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
            moveTo(19.916f, 4.62604f)
            curveTo(20.2607f, 4.85581f, 20.3538f, 5.32146f, 20.124f, 5.6661f)
            lineTo(11.124f, 19.1661f)
            curveTo(10.9994f, 19.3531f, 10.7975f, 19.4743f, 10.5739f, 19.4964f)
            curveTo(10.3503f, 19.5186f, 10.1286f, 19.4393f, 9.96967f, 19.2804f)
            lineTo(3.96967f, 13.2804f)
            curveTo(3.67678f, 12.9875f, 3.67678f, 12.5126f, 3.96967f, 12.2197f)
            curveTo(4.26256f, 11.9269f, 4.73744f, 11.9269f, 5.03033f, 12.2197f)
            // This is the inner corner where the two arms meet. From here the path climbs the long
            // arm's inner edge back toward the start.
            lineTo(10.3834f, 17.5729f)
            lineTo(18.876f, 4.83405f)
            curveTo(19.1057f, 4.48941f, 19.5714f, 4.39628f, 19.916f, 4.62604f)
            close()
        }
    }.build()
}

@Composable
@Preview
private fun CheckIconInline() {
    Neo.Icon(
        icon = Icons.neo.Check,
        style = NeoIconDefaults.inline(color = NeoUiTheme.colors.content.premium),
    )
}

@Composable
@Preview
private fun CheckIconDone() {
    Neo.Icon(
        icon = Icons.neo.Check,
        style = NeoTaskDefaults.iconStyle(status = TaskStatus.Done),
    )
}

@Composable
@Preview
private fun CheckIconCircle() {
    Neo.Icon(
        icon = Icons.neo.Check,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}
