/*
 * Builds a 24×24 calendar vector image as one even-odd path. The outer outline is a rounded body
 * with two binder tabs, and an inner rounded rectangle is cut out of it as a hole. The result is a
 * solid header band and a thin frame. The image is built lazily once, exposed through the Calendar
 * extension property on Icons.Rounded, and drawn by two previews at 64 dp bounded and 48 dp
 * inline.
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

@Preview
@Composable
private fun CalendarIconCircle() {
    Neo.Icon(
        icon = Icons.neo.Calendar,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun CalendarIconInline() {
    Neo.Icon(
        icon = Icons.neo.Calendar,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}

/**
 * Lazy initialisation builds the path on first access only and caches the result.
 */
private val calendarIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "Neo.calendar",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Under EvenOdd, the second subpath lies wholly inside the first, so its interior is
            // enclosed twice and left unfilled.
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The tabs span x 6.0–7.5 and 16.5–18.0 and rise from y = 4.5 to 2.25 with rounded
                // tops of radius 0.75. The offset 0.41421 is about 0.552 × 0.75, the usual cubic
                // control distance for a quarter circle.
                moveTo(6.75f, 2.25f)
                curveTo(7.16421f, 2.25f, 7.5f, 2.58579f, 7.5f, 3.0f)
                verticalLineTo(4.5f)
                horizontalLineTo(16.5f)
                verticalLineTo(3.0f)
                curveTo(16.5f, 2.58579f, 16.8358f, 2.25f, 17.25f, 2.25f)
                curveTo(17.6642f, 2.25f, 18.0f, 2.58579f, 18.0f, 3.0f)
                verticalLineTo(4.5f)
                horizontalLineTo(18.75f)
                // The body corners have radius 3, running from 18.75 to 21.75, with a control
                // offset of 1.657 ≈ 0.552 × 3.
                curveTo(20.4069f, 4.5f, 21.75f, 5.84315f, 21.75f, 7.5f)
                verticalLineTo(18.75f)
                curveTo(21.75f, 20.4069f, 20.4069f, 21.75f, 18.75f, 21.75f)
                horizontalLineTo(5.25f)
                curveTo(3.59315f, 21.75f, 2.25f, 20.4069f, 2.25f, 18.75f)
                verticalLineTo(7.5f)
                curveTo(2.25f, 5.84315f, 3.59315f, 4.5f, 5.25f, 4.5f)
                horizontalLineTo(6.0f)
                verticalLineTo(3.0f)
                curveTo(6.0f, 2.58579f, 6.33579f, 2.25f, 6.75f, 2.25f)
                close()
                // The hole spans x 3.75–20.25 and y 9.75–20.25 with corner radius 1.5. This leaves
                // a 1.5-unit frame on the sides and bottom, plus a solid header from y = 4.5 to
                // 9.75.
                moveTo(20.25f, 11.25f)
                curveTo(20.25f, 10.4216f, 19.5784f, 9.75f, 18.75f, 9.75f)
                horizontalLineTo(5.25f)
                curveTo(4.42157f, 9.75f, 3.75f, 10.4216f, 3.75f, 11.25f)
                verticalLineTo(18.75f)
                curveTo(3.75f, 19.5784f, 4.42157f, 20.25f, 5.25f, 20.25f)
                horizontalLineTo(18.75f)
                curveTo(19.5784f, 20.25f, 20.25f, 19.5784f, 20.25f, 18.75f)
                verticalLineTo(11.25f)
                close()
            }
        }.build()
    }

/**
 * The getter returns the cached lazy instance rather than rebuilding the image on each read.
 */
val Icons.Rounded.Calendar: ImageVector
    get() = calendarIcon
