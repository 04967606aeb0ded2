/*
 * Builds a cached, stroke-only 24-by-24 icon from several open subpaths: two peaked lines, a
 * rounded-rectangle frame and a small dot. The file then previews the icon in two styles. It also
 * exposes a lowercase alias that returns the same lazily built instance. The alias needs its own
 * JVM getter name because both properties would otherwise compile to getGallery on the JVM.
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

/**
 * Built only on first access and reused afterwards, as with the other icons.
 */
val Icons.Rounded.Gallery: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.gallery",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply {
        // With fill set to null, only the 1.5-wide black stroke draws. Round caps and joins also
        // round off the open end of each subpath.
        path(
            fill = null,
            fillAlpha = 1f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            // Each moveTo starts a new subpath that is not joined to the previous one. Both peaks
            // end at x = 2.25 and x = 21.75, the side edges of the rectangle, so their lines meet
            // the frame.
            moveTo(x = 2.25f, y = 15.75f)
            lineTo(x = 7.409f, y = 10.591f)
            curveTo(x1 = 8.288f, y1 = 9.712f, x2 = 9.712f, y2 = 9.712f, x3 = 10.591f, y3 = 10.591f)
            lineTo(x = 15.75f, y = 15.75f)
            moveTo(x = 14.25f, y = 14.25f)
            lineTo(x = 15.659f, y = 12.841f)
            curveTo(x1 = 16.538f, y1 = 11.962f, x2 = 17.962f, y2 = 11.962f, x3 = 18.841f, y3 = 12.841f)
            lineTo(x = 21.75f, y = 15.75f)
            // Draws a rounded rectangle from (2.25, 4.5) to (21.75, 19.5) with corner radius 1.5
            // (21.75 − 20.25). It ends back at its start point without close(), so round caps
            // rather than a join draw the seam.
            moveTo(x = 3.75f, y = 19.5f)
            horizontalLineTo(x = 20.25f)
            curveTo(x1 = 21.078f, y1 = 19.5f, x2 = 21.75f, y2 = 18.828f, x3 = 21.75f, y3 = 18f)
            verticalLineTo(y = 6f)
            curveTo(x1 = 21.75f, y1 = 5.172f, x2 = 21.078f, y2 = 4.5f, x3 = 20.25f, y3 = 4.5f)
            horizontalLineTo(x = 3.75f)
            curveTo(x1 = 2.922f, y1 = 4.5f, x2 = 2.25f, y2 = 5.172f, x3 = 2.25f, y3 = 6f)
            verticalLineTo(y = 18f)
            curveTo(x1 = 2.25f, y1 = 18.828f, x2 = 2.922f, y2 = 19.5f, x3 = 3.75f, y3 = 19.5f)
            // The square is only 0.007 units wide; with 1.5-wide round caps and joins it renders
            // as a dot about 1.5 across.
            moveTo(x = 14.25f, y = 8.25f)
            horizontalLineTo(x = 14.257f)
            verticalLineTo(y = 8.257f)
            horizontalLineTo(x = 14.25f)
            verticalLineTo(y = 8.25f)
            // Draws a circle of radius 0.375 at (14.25, 8.25). Half the stroke width is 0.75,
            // which is more than the radius, so the stroke covers the centre and paints a solid
            // disc 2.25 across (0.375 + 0.75 on each side).
            moveTo(x = 14.625f, y = 8.25f)
            curveTo(x1 = 14.625f, y1 = 8.457f, x2 = 14.457f, y2 = 8.625f, x3 = 14.25f, y3 = 8.625f)
            curveTo(x1 = 14.043f, y1 = 8.625f, x2 = 13.875f, y2 = 8.457f, x3 = 13.875f, y3 = 8.25f)
            curveTo(x1 = 13.875f, y1 = 8.043f, x2 = 14.043f, y2 = 7.875f, x3 = 14.25f, y3 = 7.875f)
            curveTo(x1 = 14.457f, y1 = 7.875f, x2 = 14.625f, y2 = 8.043f, x3 = 14.625f, y3 = 8.25f)
        }
    }.build()
}

@Preview
@Composable
private fun GalleryIconCircle() {
    // This preview is the 64dp bounded rendering; the next one is the 48dp inline rendering of the
    // same cached vector.
    Neo.Icon(
        icon = Icons.neo.Gallery,
        style = NeoIconDefaults.bounded(size = 64.dp)
    )
}

@Preview
@Composable
private fun GalleryIconInline() {
    Neo.Icon(
        icon = Icons.neo.Gallery,
        style = NeoIconDefaults.inline(size = 48.dp)
    )
}

/** Lowercase name some callers use for [Gallery]. */
@get:JvmName("galleryAlias")
val Icons.Rounded.gallery: ImageVector get() = Gallery
