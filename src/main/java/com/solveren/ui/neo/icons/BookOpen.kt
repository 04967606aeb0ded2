/*
 * Builds a 24×24 open-book vector image from two filled page shapes that mirror each other about
 * the vertical centre line x = 12. The image is built once, on first read of the private lazy
 * value, and is then exposed through the BookOpen extension property on Icons.Rounded. Two
 * previews draw Icons.neo.BookOpen through Neo.Icon, one with NeoIconDefaults.bounded at 64 dp and
 * one with NeoIconDefaults.inline at 48 dp.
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

@Preview
@Composable
private fun BookOpenIconCircle() {
    Neo.Icon(
        icon = Icons.neo.BookOpen,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun BookOpenIconInline() {
    Neo.Icon(
        icon = Icons.neo.BookOpen,
        style = NeoIconDefaults.inline(size = 48.dp),
    )
}

/**
 * Kotlin's default lazy is synchronized, so the builder runs only on the first read and every
 * later read returns the same ImageVector instance.
 */
private val bookOpenIcon: ImageVector by lazy {
        // The viewport matches the 24 dp default size, so one path unit is one dp at default size,
        // and the drawing scales proportionally at other sizes.
        ImageVector.Builder(
            name = "Neo.book-open",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // No stroke brush is passed, so only the black fill is drawn and the cap and join
            // settings have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                pathFillType = DefaultFillType
            ) {
                // The left page starts at the top of the spine and bulges out to the outer edge at
                // x = 2.25. Its bottom returns to the spine at y = 20.638, lower than the top at y
                // = 4.535, so the page sags toward the spine.
                moveTo(11.25f, 4.53518f)
                curveTo(9.73455f, 3.56511f, 7.93246f, 3.00232f, 6.0f, 3.00232f)
                curveTo(4.86178f, 3.00232f, 3.76756f, 3.19767f, 2.75007f, 3.55731f)
                curveTo(2.45037f, 3.66323f, 2.25f, 3.94657f, 2.25f, 4.26444f)
                verticalLineTo(18.5144f)
                curveTo(2.25f, 18.7579f, 2.36818f, 18.9862f, 2.56696f, 19.1268f)
                curveTo(2.76574f, 19.2674f, 3.02039f, 19.3027f, 3.24993f, 19.2216f)
                curveTo(4.10911f, 18.9179f, 5.03441f, 18.7523f, 6.0f, 18.7523f)
                curveTo(7.99502f, 18.7523f, 9.82325f, 19.4596f, 11.25f, 20.638f)
                // This line runs straight up the spine edge back to the start point before the
                // path is closed.
                verticalLineTo(4.53518f)
                close()
            }
            // Each x here is 24 minus the matching left-page x, for example 11.25 becomes 12.75
            // and 2.25 becomes 21.75. This leaves a 1.5-unit gap at the spine, and the outline is
            // traced in reverse, starting at the bottom.
            path(
                fill = SolidColor(Color.Black),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.75f, 20.638f)
                curveTo(14.1768f, 19.4596f, 16.005f, 18.7523f, 18.0f, 18.7523f)
                curveTo(18.9656f, 18.7523f, 19.8909f, 18.9179f, 20.7501f, 19.2216f)
                curveTo(20.9796f, 19.3027f, 21.2343f, 19.2674f, 21.433f, 19.1268f)
                curveTo(21.6318f, 18.9862f, 21.75f, 18.7579f, 21.75f, 18.5144f)
                verticalLineTo(4.26444f)
                curveTo(21.75f, 3.94657f, 21.5496f, 3.66323f, 21.2499f, 3.55731f)
                curveTo(20.2324f, 3.19767f, 19.1382f, 3.00232f, 18.0f, 3.00232f)
                curveTo(16.0675f, 3.00232f, 14.2655f, 3.56511f, 12.75f, 4.53518f)
                verticalLineTo(20.638f)
                close()
            }
        }.build()
    }

val Icons.Rounded.BookOpen: ImageVector
    get() = bookOpenIcon
