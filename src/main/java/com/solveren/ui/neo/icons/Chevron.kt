/*
 * Defines a downward chevron vector icon on the Material Rounded icon set, built lazily once from
 * a single filled polygon. One preview renders it inline at 24 dp.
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

val Icons.Rounded.ChevronDown: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.chevron-down",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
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
            // Both arms run at 45 degrees and are about two units thick. The outer tip is at y 16
            // and the inner apex at y 13.2, and each arm's end steps 1.4 across and 1.4 down, a
            // length of about 1.98.
            moveTo(12f, 16f)
            lineTo(4f, 8f)
            lineTo(5.4f, 6.6f)
            lineTo(12f, 13.2f)
            lineTo(18.6f, 6.6f)
            lineTo(20f, 8f)
            // This returns to the start point before close(), so the closing segment has zero
            // length.
            lineTo(12f, 16f)
            close()
        }
    }.build()
}

@Composable
@Preview
private fun ChevronDownIconInline() {
    Neo.Icon(
        icon = Icons.neo.ChevronDown,
        style = NeoIconDefaults.inline(size = 24.dp),
    )
}
