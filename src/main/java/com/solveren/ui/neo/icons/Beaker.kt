/*
 * Builds a 24 by 24 vector icon once, on first access, through a lazy extension property on
 * Icons.Rounded, and adds two private previews that show it via Neo.Icon. The single path uses the
 * even-odd fill rule and has two closed subpaths: an inner contour and an outer outline that
 * encloses it. The region inside the inner contour is therefore left unfilled.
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

public val Icons.Rounded.Beaker: ImageVector by lazy {
    ImageVector.Builder(name = "Neo.beaker", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // EvenOdd matters here, because a point inside both subpaths is crossed twice and stays
        // empty. Under the default nonzero rule the inner area could be filled over. No stroke
        // brush is passed, so only the fill draws.
        path(fill = SolidColor(Color.Black), fillAlpha = 1.0f,
                strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f, pathFillType = PathFillType.EvenOdd) {
            // Inner contour walls are symmetric about x = 12.0005, each 1.5 units from it at
            // 10.5005 and 13.5005.
            moveTo(10.5005f, 3.79758f)
            verticalLineTo(8.81802f)
            curveTo(10.5005f, 9.61367f, 10.1844f, 10.3767f, 9.62183f, 10.9393f)
            lineTo(7.24478f, 13.3164f)
            curveTo(8.99213f, 13.192f, 10.7583f, 13.5404f, 12.3359f, 14.3292f)
            curveTo(14.0993f, 15.2109f, 16.14f, 15.442f, 18.0485f, 14.9649f)
            lineTo(18.3335f, 14.8937f)
            lineTo(14.3792f, 10.9393f)
            curveTo(13.8166f, 10.3767f, 13.5005f, 9.61367f, 13.5005f, 8.81802f)
            verticalLineTo(3.79758f)
            // These two curves run across y = 3.75 from the right wall back to the left one,
            // closing the top of the inner contour.
            curveTo(13.0047f, 3.76602f, 12.5045f, 3.75f, 12.0005f, 3.75f)
            curveTo(11.4965f, 3.75f, 10.9964f, 3.76602f, 10.5005f, 3.79758f)
            close()
            // Outer outline walls sit 3 units from the center, at 9.00051 and 15.0005, which is
            // twice the inner offset.
            moveTo(15.0005f, 3.93576f)
            curveTo(15.3737f, 3.93623f, 15.6974f, 3.65833f, 15.7447f, 3.27849f)
            curveTo(15.796f, 2.86746f, 15.5043f, 2.4927f, 15.0933f, 2.44144f)
            curveTo(14.8367f, 2.40945f, 14.5789f, 2.38138f, 14.3199f, 2.3573f)
            curveTo(13.5561f, 2.28628f, 12.7825f, 2.25f, 12.0005f, 2.25f)
            curveTo(11.2186f, 2.25f, 10.4449f, 2.28628f, 9.68107f, 2.3573f)
            curveTo(9.42212f, 2.38138f, 9.1643f, 2.40945f, 8.9077f, 2.44144f)
            curveTo(8.49667f, 2.4927f, 8.20501f, 2.86746f, 8.25627f, 3.27849f)
            curveTo(8.30364f, 3.65833f, 8.62728f, 3.93623f, 9.00051f, 3.93576f)
            verticalLineTo(8.81802f)
            curveTo(9.00051f, 9.21584f, 8.84247f, 9.59737f, 8.56117f, 9.87868f)
            // Straight edge out to the lower left, then curves round the base through y = 21.75
            // and up the mirrored right side.
            lineTo(2.26797f, 16.1719f)
            curveTo(0.646832f, 17.793f, 1.36498f, 20.6474f, 3.73888f, 21.0527f)
            curveTo(6.42471f, 21.5112f, 9.18502f, 21.75f, 12.0005f, 21.75f)
            curveTo(14.816f, 21.75f, 17.5763f, 21.5112f, 20.2621f, 21.0527f)
            curveTo(22.636f, 20.6474f, 23.3542f, 17.793f, 21.733f, 16.1719f)
            lineTo(15.4398f, 9.87868f)
            curveTo(15.1585f, 9.59737f, 15.0005f, 9.21584f, 15.0005f, 8.81802f)
            verticalLineTo(3.93576f)
            close()
        }
    }
    .build()
}

/**
 * Preview only, showing the icon with NeoIconDefaults.bounded at 64dp.
 */
@androidx.compose.runtime.Composable
@Preview
private fun BeakerIconCircle() = Neo.Icon(
    icon = Icons.neo.Beaker,
    style = NeoIconDefaults.bounded(size = 64.dp),
)
/**
 * Preview only, showing the icon with NeoIconDefaults.inline at 48dp.
 */
@androidx.compose.runtime.Composable
@androidx.compose.ui.tooling.preview.Preview
private fun BeakerIconInline() = Neo.Icon(
    icon = Icons.neo.Beaker,
    style = NeoIconDefaults.inline(size = 48.dp),
)
