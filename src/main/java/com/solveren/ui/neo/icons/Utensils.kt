/*
 * Builds a 24 dp fork-and-knife icon and adds two previews. A single path holds two subpaths that
 * do not overlap: a knife at x ≥ 15.9 and a fork at x ≤ 12.3. Because they never overlap, the
 * NonZero fill draws both solid.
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
 * The vector is built once, on first access, and the same instance is reused afterwards.
 */
public val Icons.Rounded.Utensils: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.utensils",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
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
            // The knife has a straight back edge at x 21.9 and a 2.4-wide handle below y 14.4. Its
            // blade widens to x 15.9 between y 6 and y 14.4 and ends in a rounded tip at the top.
            moveTo(21.9f, 0.0f)
            verticalLineTo(24.0f)
            horizontalLineTo(19.5f)
            verticalLineTo(14.4f)
            horizontalLineTo(15.9f)
            verticalLineTo(6.0f)
            curveTo(15.9f, 4.4087f, 16.5321f, 2.8826f, 17.6573f, 1.7573f)
            curveTo(18.7824f, 0.6321f, 20.3019f, 0.0f, 21.9f, 0.0f)
            close()
            // The fork's handle spans x 5.1–7.5 below y 14.28, and its head curves out to x
            // 0.3–12.3.
            moveTo(7.4999f, 14.28f)
            verticalLineTo(24.0f)
            horizontalLineTo(5.0999f)
            verticalLineTo(14.28f)
            curveTo(3.7449f, 14.003f, 2.5271f, 13.2664f, 1.6525f, 12.195f)
            curveTo(0.7778f, 11.1236f, 0.3001f, 9.783f, 0.2999f, 8.4f)
            // The head has two slots, at x 2.7–5.1 and x 9.9–7.5… running from y 1.2 down to y
            // 9.6. They leave three tines, each 2.4 units wide.
            verticalLineTo(1.2f)
            horizontalLineTo(2.6999f)
            verticalLineTo(9.6f)
            horizontalLineTo(5.0999f)
            verticalLineTo(1.2f)
            horizontalLineTo(7.4999f)
            verticalLineTo(9.6f)
            horizontalLineTo(9.8999f)
            verticalLineTo(1.2f)
            horizontalLineTo(12.2999f)
            verticalLineTo(8.4f)
            curveTo(12.2997f, 9.783f, 11.822f, 11.1236f, 10.9473f, 12.195f)
            curveTo(10.0726f, 13.2664f, 8.8549f, 14.003f, 7.4999f, 14.28f)
            close()
        }
    }.build()
}

@Preview
@Composable
private fun UtensilsIconCircle() {
    Neo.Icon(
        Icons.neo.Utensils,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

/**
 * At 48 dp every path unit is drawn at twice its default size.
 */
@Preview
@Composable
private fun UtensilsIconInline() {
    Neo.Icon(
        Icons.neo.Utensils,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}
