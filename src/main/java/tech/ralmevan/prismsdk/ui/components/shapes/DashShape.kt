/*
 * Builds a Compose shape whose outline is a row of full-height filled rectangles separated by
 * gaps, and createOutline wraps the path from drawPath as a generic outline. Each dash and each
 * gap is spacing units wide, and the dash count is the width divided by spacing, truncated.
 */
package tech.ralmevan.prismsdk.ui.components.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Used to draw dashed lines.
 */
class DashShape(private val spacing: Int) : Shape
{
    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {

        return Outline.Generic(drawPath(size))
    }

    internal fun drawPath(size:Size):Path
    {
        // For example, a width of 95 with a spacing of 10 gives 9 dashes.
        val repeats = (size.width / spacing).toInt()

        val path = Path()
        // Dash starts sit on even multiples of the spacing, dash ends on odd ones
        val evens = listOf((0..( repeats * 3 )).filter { it.isEven() }).flatten()
        val odds = listOf((1..( repeats * 3 )).filter { it.isOdd() }).flatten()

        path.reset()

        // Dash i spans x from 2i·spacing to (2i+1)·spacing, so with a spacing of 10, dash 2 runs
        // from 40 to 50; the i == 0 branch draws the same 0-to-spacing rectangle.
        for (i in 0 until repeats) {

            if (i == 0) {
                path.moveTo(0f, 0f)
                path.lineTo(spacing.toFloat(), 0f)
                path.lineTo(spacing.toFloat(), size.height)
                path.lineTo(0f, size.height)
            } else {
                path.moveTo((spacing * evens[i]).toFloat(), 0f)
                path.lineTo((spacing * odds[i]).toFloat(), 0f)
                path.lineTo((spacing * odds[i]).toFloat(), size.height)
                path.lineTo((spacing * evens[i]).toFloat(), size.height)
            }
            path.close()
        }

        return path
    }
}

private fun Int.isEven(): Boolean = this % 2 == 0

private fun Int.isOdd(): Boolean = this % 2 != 0
