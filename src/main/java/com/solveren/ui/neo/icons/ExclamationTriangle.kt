/*
 * Declares a stroked warning-triangle icon as an ImageVector that is built on first access and
 * cached. Both previews show it through NeoIconPreview, one in a bounded style with a border and
 * one inline. A single unfilled path draws three subpaths with a 1.5-unit round-capped stroke: a
 * rounded triangle, a dot and a vertical bar.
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
import com.solveren.ui.neo.styles.NeoIconDefaults
import androidx.compose.ui.unit.dp

public val Icons.Rounded.ExclamationTriangle: ImageVector by lazy {
	ImageVector.Builder(
            name = "Neo.exclamation-triangle",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Fill is null, so only the stroke is painted, and with round joins the miter limit of
            // 4 never applies.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The triangle's apex is near (12.5, 2.25), and its base runs along y 19.5 from x
                // 5.14 to 19.85, with each corner rounded by a curve.
                moveTo(3.19506f, 16.1256f)
                curveTo(2.32968f, 17.6256f, 3.41225f, 19.4999f, 5.14398f, 19.4999f)
                horizontalLineTo(19.8526f)
                curveTo(21.5844f, 19.4999f, 22.6669f, 17.6256f, 21.8016f, 16.1256f)
                lineTo(14.4472f, 3.37807f)
                curveTo(13.5814f, 1.87723f, 11.4153f, 1.87723f, 10.5494f, 3.37807f)
                lineTo(3.19506f, 16.1256f)
                close()
                // This square is only 0.0075 units wide; the round caps and joins of the 1.5-unit
                // stroke turn it into a dot about 1.5 units across at (12.5, 15.75).
                moveTo(12.4983f, 15.7499f)
                horizontalLineTo(12.5058f)
                verticalLineTo(15.7574f)
                horizontalLineTo(12.4983f)
                verticalLineTo(15.7499f)
                // The vertical bar runs from y 9.0 to 12.75; close() on this two-point subpath
                // only retraces the same segment.
                moveTo(12.4983f, 8.99994f)
                verticalLineTo(12.7499f)
                close()
            }
        }.build()
}

@Composable
@Preview
private fun WarningIconCircle() {
    NeoIconPreview(
        vector = Icons.neo.ExclamationTriangle,
        style = NeoIconDefaults.bounded(),
        showBorder = true,
    )
}

@Composable
@Preview
private fun WarningIconInline() {
    NeoIconPreview(
        vector = Icons.neo.ExclamationTriangle,
        style = NeoIconDefaults.inline(),
    )
}
