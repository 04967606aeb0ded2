/*
 * Defines a cloud vector icon on the Material Rounded icon set and previews it inline and bounded.
 * Its getter runs the builder on every read, so each preview call builds its own ImageVector from
 * one outline on a 24 by 24 viewport.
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

// Built anew on every access.
val Icons.Rounded.Cloud: ImageVector
    get() = ImageVector.Builder(
        name = "CustomUnionIcon",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Uses DefaultFillType, the non-zero winding rule, where the check and chevron use
        // even-odd.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = DefaultFillType
        ) {
            // The outline is made of circular arcs. The top lobe has radius 6 around (11, 10.5):
            // 7.6863 is 11 minus 3.3137, the Bezier handle length for a quarter circle of radius
            // 6. The small right bump has radius 3.75 around (17, 12), and the right lobe has
            // radius 4.5 around (18.5, 16.5).
            moveTo(5f, 10.5f)
            curveTo(5f, 7.1863f, 7.6863f, 4.5f, 11f, 4.5f)
            curveTo(13.528f, 4.5f, 15.6893f, 6.0628f, 16.5733f, 8.2741f)
            curveTo(16.7135f, 8.2582f, 16.8559f, 8.25f, 17f, 8.25f)
            curveTo(19.0711f, 8.25f, 20.75f, 9.9289f, 20.75f, 12f)
            curveTo(20.75f, 12.1959f, 20.7349f, 12.3887f, 20.7058f, 12.577f)
            curveTo(22.0744f, 13.3481f, 23f, 14.8153f, 23f, 16.5f)
            curveTo(23f, 18.9853f, 20.9853f, 21f, 18.5f, 21f)
            // This is the flat bottom edge at y 21, followed by the left lobe of radius 5.25
            // around (7.25, 15.75).
            horizontalLineTo(7.25f)
            curveTo(4.3505f, 21f, 2f, 18.6495f, 2f, 15.75f)
            curveTo(2f, 13.6469f, 3.2363f, 11.8341f, 5.0202f, 10.9959f)
            curveTo(5.0068f, 10.8323f, 5f, 10.6669f, 5f, 10.5f)
            close()
        }
    }.build()

@Composable
@Preview
private fun CloudIconInline() {
    Neo.Icon(
        icon = Icons.neo.Cloud,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}

@Composable
@Preview
private fun CloudIconCircle() {
    Neo.Icon(
        icon = Icons.neo.Cloud,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}
