/*
 * Draws a duplicate-document glyph on a 24 by 24 viewport as two filled paths: a front sheet and a
 * back sheet offset up and to the right. The back sheet is cut around the front one with a
 * constant gap, so the two read as separate pages. The vector is built once on first access and
 * exposed on the rounded icon group. The previews show it in bounded and inline styles.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * Both paths pass only a fill brush, so their stroke width, cap, join and miter settings paint
 * nothing, and the shape comes entirely from the filled areas.
 */
private val documentDuplicateImage: ImageVector by lazy {
    ImageVector.Builder(
        name = "Neo.document-duplicate",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            // Back sheet, with its top-left corner rounded at radius 1.8 (from 8.4,4.2 to
            // 10.2,2.4) and a folded top-right corner. Its lower-left is notched: the edges at x
            // 17.4 and y 5.4 sit 1.8 units beyond the front sheet's right edge at 15.6 and top
            // edge at 7.2. They also trace the front sheet's fold at the same offset.
            moveTo(8.40156f, 4.1999f)
            curveTo(8.40156f, 3.20579f, 9.20745f, 2.3999f, 10.2016f, 2.3999f)
            horizontalLineTo(14.856f)
            curveTo(15.3334f, 2.3999f, 15.7912f, 2.58954f, 16.1288f, 2.92711f)
            lineTo(19.8744f, 6.6727f)
            curveTo(20.2119f, 7.01026f, 20.4016f, 7.4681f, 20.4016f, 7.94549f)
            verticalLineTo(14.9999f)
            curveTo(20.4016f, 15.994f, 19.5957f, 16.7999f, 18.6016f, 16.7999f)
            horizontalLineTo(17.4016f)
            verticalLineTo(12.7455f)
            curveTo(17.4016f, 11.7907f, 17.0223f, 10.875f, 16.3471f, 10.1999f)
            lineTo(12.6016f, 6.45432f)
            curveTo(11.9264f, 5.77919f, 11.0108f, 5.3999f, 10.056f, 5.3999f)
            horizontalLineTo(8.40156f)
            verticalLineTo(4.1999f)
            close()
        }.nodes,
        fill = SolidColor(Color.Black),
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
    ).addPath(
        pathData = PathBuilder().apply {
            // Front sheet: a rounded rectangle from x 3.6 to 15.6 and y 7.2 to 21.6 with 1.8
            // corner radii. Its top-right corner is instead cut by the fold diagonal from
            // 11.33,7.73 to 15.07,11.47.
            moveTo(5.40156f, 7.1999f)
            curveTo(4.40745f, 7.1999f, 3.60156f, 8.00579f, 3.60156f, 8.9999f)
            verticalLineTo(19.7999f)
            curveTo(3.60156f, 20.794f, 4.40745f, 21.5999f, 5.40156f, 21.5999f)
            horizontalLineTo(13.8016f)
            curveTo(14.7957f, 21.5999f, 15.6016f, 20.794f, 15.6016f, 19.7999f)
            verticalLineTo(12.7455f)
            curveTo(15.6016f, 12.2681f, 15.4119f, 11.8103f, 15.0744f, 11.4727f)
            lineTo(11.3288f, 7.72711f)
            curveTo(10.9912f, 7.38954f, 10.5334f, 7.1999f, 10.056f, 7.1999f)
            horizontalLineTo(5.40156f)
            close()
        }.nodes,
        fill = SolidColor(Color.Black),
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
    ).build()
}

val Icons.Rounded.DocumentDuplicate get() = documentDuplicateImage

/**
 * Renders the glyph bounded at 64 dp, and the next preview renders it inline at 48 dp.
 */
@Preview
@Composable
private fun DocumentDuplicateIconCircle() {
    Neo.Icon(
        icon = Icons.neo.DocumentDuplicate,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun DocumentDuplicateIconInline() {
    Neo.Icon(
        icon = Icons.neo.DocumentDuplicate,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}
