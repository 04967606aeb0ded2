/*
 * Declares a 24 by 24 vector icon as a lazily built extension property on Icons.Rounded, plus two
 * private preview composables that pass Icons.neo.Apple to Neo.Icon in two styles. The builder
 * runs once, on first access, and later reads return the cached ImageVector. Kotlin's default lazy
 * is synchronized, so concurrent first reads still build it only once. The vector is one
 * black-filled path made of three closed subpaths.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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

public val Icons.Rounded.Apple: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit maps to 1dp at default size. At the
    // 64dp preview size each unit becomes about 2.67dp (64 / 24).
    ImageVector.Builder(name = "Neo.apple", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // No stroke brush is passed, so the stroke width, cap, join and miter values draw nothing
        // and only the fill shows. The fill type stays at the default nonzero rule, so overlapping
        // subpaths fill as solids and do not cut holes in each other.
        path(fill = SolidColor(Color.Black), fillAlpha = 1.0f,
                strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f) {
            // First subpath is the large outer contour. Each curveTo takes two control points and
            // then an end point, continuing from where the previous segment stopped.
            moveTo(20.7009f, 11.343f)
            curveTo(20.6894f, 11.2868f, 20.476f, 10.2343f, 19.8601f, 9.15729f)
            curveTo(19.0396f, 7.71834f, 17.9213f, 6.911f, 16.5403f, 6.75724f)
            curveTo(16.5315f, 6.75724f, 16.5245f, 6.75724f, 16.5157f, 6.75284f)
            curveTo(15.4606f, 6.55079f, 14.7253f, 6.86793f, 14.0129f, 7.17539f)
            curveTo(13.9118f, 7.21844f, 13.8082f, 7.26324f, 13.7071f, 7.30541f)
            curveTo(13.6079f, 7.63836f, 13.5587f, 7.87907f, 13.5341f, 8.04949f)
            curveTo(13.8486f, 8.10308f, 14.2114f, 8.08112f, 14.6629f, 7.94144f)
            curveTo(14.8246f, 7.89224f, 14.9959f, 7.98448f, 15.0451f, 8.14349f)
            curveTo(15.0943f, 8.30513f, 15.002f, 8.47644f, 14.843f, 8.52563f)
            curveTo(14.1297f, 8.74349f, 13.5815f, 8.72153f, 13.1177f, 8.57746f)
            curveTo(12.6204f, 8.42197f, 12.2225f, 8.12329f, 11.8333f, 7.83075f)
            curveTo(11.5522f, 7.61903f, 11.2597f, 7.40116f, 10.9267f, 7.23249f)
            curveTo(10.8837f, 7.21492f, 10.8389f, 7.19383f, 10.7967f, 7.17626f)
            curveTo(10.0834f, 6.86791f, 9.34633f, 6.55079f, 8.29388f, 6.75108f)
            curveTo(6.25404f, 7.13763f, 4.63488f, 8.81816f, 4.16665f, 11.0355f)
            curveTo(3.60705f, 13.7025f, 4.56285f, 16.4532f, 5.46242f, 18.291f)
            curveTo(5.9122f, 19.2064f, 6.83637f, 20.4547f, 7.47064f, 21.1294f)
            curveTo(7.9336f, 21.6222f, 8.70755f, 22.0983f, 9.31282f, 21.9815f)
            curveTo(9.62556f, 21.9226f, 9.95147f, 21.797f, 10.2976f, 21.6644f)
            curveTo(10.8985f, 21.4325f, 11.5819f, 21.1715f, 12.4068f, 21.1715f)
            curveTo(13.2326f, 21.1715f, 13.9134f, 21.4325f, 14.5161f, 21.6644f)
            curveTo(14.8604f, 21.797f, 15.1864f, 21.9209f, 15.4991f, 21.9815f)
            curveTo(16.1044f, 22.101f, 16.8775f, 21.6213f, 17.3431f, 21.1294f)
            curveTo(17.9773f, 20.4521f, 18.9041f, 19.2064f, 19.3513f, 18.291f)
            curveTo(20.2061f, 16.5454f, 21.1346f, 13.9258f, 20.7033f, 11.3423f)
            // The previous curve ends at (20.7033, 11.3423), a hair off the start point (20.7009,
            // 11.343). This line returns exactly to the start before close().
            lineTo(20.7009f, 11.343f)
            close()
            // moveTo begins a new contour without joining it to the previous one, so this second
            // shape is filled on its own.
            moveTo(8.98614f, 3.78881f)
            curveTo(8.51351f, 3.10271f, 8.228f, 2.41222f, 8.08394f, 2.00724f)
            curveTo(8.97649f, 1.97122f, 10.5623f, 2.05028f, 11.2052f, 2.69334f)
            curveTo(12.0512f, 3.53669f, 12.4694f, 4.72f, 12.3499f, 5.90503f)
            curveTo(11.0093f, 5.79522f, 9.87964f, 5.0846f, 8.98614f, 3.78881f)
            close()
            // Third subpath. Like the first, it ends with an explicit lineTo back to its start,
            // moving from (12.9463, 7.84833) to (12.9463, 7.84565) before closing.
            moveTo(12.9463f, 7.84565f)
            curveTo(12.8514f, 7.79645f, 12.76f, 7.74023f, 12.6678f, 7.68137f)
            curveTo(12.731f, 7.2386f, 12.8119f, 6.77038f, 12.9059f, 6.31445f)
            curveTo(12.9103f, 6.30303f, 12.9129f, 6.29161f, 12.9146f, 6.27843f)
            curveTo(12.9146f, 6.26965f, 12.9173f, 6.26262f, 12.919f, 6.25383f)
            curveTo(13.1641f, 5.07753f, 13.4883f, 3.99344f, 13.7668f, 3.6588f)
            curveTo(13.7694f, 3.65441f, 13.7738f, 3.65001f, 13.7756f, 3.64738f)
            curveTo(13.9328f, 3.43566f, 14.2165f, 3.4181f, 14.3782f, 3.53493f)
            curveTo(14.5785f, 3.67637f, 14.5425f, 4.00053f, 14.286f, 4.38091f)
            curveTo(14.0119f, 4.7859f, 13.483f, 5.95516f, 13.1641f, 6.98742f)
            curveTo(13.0605f, 7.31596f, 12.9884f, 7.60324f, 12.9463f, 7.84833f)
            lineTo(12.9463f, 7.84565f)
            close()
        }
    }
    .build()
}

/**
 * Shown only by Compose preview tooling, with the icon styled by NeoIconDefaults.bounded at 64dp.
 */
@androidx.compose.runtime.Composable
@Preview
private fun AppleIconCircle() = Neo.Icon(
    icon = Icons.neo.Apple,
    style = NeoIconDefaults.bounded(size = 64.dp),
)
/**
 * Same icon rendered through NeoIconDefaults.inline at 48dp, so the two styles can be compared.
 */
@androidx.compose.runtime.Composable
@androidx.compose.ui.tooling.preview.Preview
private fun AppleIconInline() = Neo.Icon(
    icon = Icons.neo.Apple,
    style = NeoIconDefaults.inline(size = 48.dp),
)
