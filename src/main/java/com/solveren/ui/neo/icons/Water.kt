/*
 * Declares a 24 by 24 water-drop vector icon as a lazily built extension property on
 * Icons.Rounded, plus two previews that draw Icons.neo.Water through NeoIconPreview in a bounded
 * style with a border and in an inline style. The icon is one black path with two subpaths: a drop
 * outline and a thin curved highlight inside it. The even-odd fill makes the highlight appear as a
 * cut-out.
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
import com.solveren.ui.neo.styles.NeoIconDefaults

@Preview
@Composable
private fun WaterIconCircle() {
    NeoIconPreview(Icons.neo.Water, NeoIconDefaults.bounded(), showBorder = true)
}

@Preview
@Composable
private fun WaterIconInline() {
    NeoIconPreview(Icons.neo.Water, NeoIconDefaults.inline())
}

/**
 * The lazy delegate builds the ImageVector on first access and returns that same instance on later
 * reads, so the path is built only once.
 */
val Icons.Rounded.Water: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.water",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so the stroke settings have no visible effect. Because the second
        // subpath lies inside the first, the even-odd rule leaves their overlap unfilled.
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
            moveTo(18.0727f, 8.71705f)
            curveTo(16.8409f, 7.24033f, 12.7804f, 2.38945f, 11.6201f, 1f)
            curveTo(10.4282f, 2.42116f, 6.42302f, 7.21657f, 5.16761f, 8.71705f)
            curveTo(0.741496f, 14.0127f, 3.91207f, 22.3806f, 10.8016f, 22.9444f)
            curveTo(18.3984f, 23.8018f, 23.0231f, 14.5525f, 18.0727f, 8.71705f)
            close()

            // The highlight band is about 1.6 units wide and runs from the bottom near x 11.6
            // round to the left at y 14.5, with rounded ends.
            moveTo(11.6201f, 20.5943f)
            curveTo(10f, 20.5923f, 8.44663f, 19.9482f, 7.30133f, 18.804f)
            curveTo(6.15602f, 17.6597f, 5.51138f, 16.1077f, 5.5094f, 14.489f)
            curveTo(5.5094f, 14.0504f, 5.86499f, 13.6951f, 6.30404f, 13.6951f)
            curveTo(6.74309f, 13.6951f, 7.09869f, 14.0504f, 7.09869f, 14.489f)
            curveTo(7.09968f, 15.6869f, 7.57547f, 16.8351f, 8.42375f, 17.6826f)
            curveTo(9.27202f, 18.5301f, 10.4213f, 19.0055f, 11.6201f, 19.0064f)
            curveTo(12.0542f, 19.0134f, 12.4029f, 19.3667f, 12.4029f, 19.8004f)
            curveTo(12.4029f, 20.2341f, 12.0542f, 20.5874f, 11.6201f, 20.5943f)
            close()
        }
    }.build()
}
