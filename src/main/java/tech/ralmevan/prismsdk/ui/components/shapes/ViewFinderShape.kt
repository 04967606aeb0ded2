/*
 * Builds a Compose shape made of eight 35-unit strokes, two meeting at each corner of the size to
 * form corner brackets, and createOutline wraps the result as a generic outline. Lengths are in
 * the size's pixel units and ignore density.
 */
package tech.ralmevan.prismsdk.ui.components.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Used to draw thin corner lines marking
 * the area the user should focus on.
 */
class ViewFinderShape : Shape
{
    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {

        return Outline.Generic(drawPath(size))
    }

    internal fun drawPath(size:Size):Path
    {
        val path = Path()
        path.reset()

        path.moveTo(0f, 0f)
        path.lineTo(0f, 35f)

        path.moveTo(0f, 0f)
        path.lineTo(35f, 0f)

        // Each arm starts with its own moveTo, so every arm is a separate open subpath, and the
        // right-side arms run leftward from size.width.
        path.moveTo(size.width, 0f)
        path.lineTo(size.width, 35f)

        path.moveTo(size.width, 0f)
        path.lineTo(size.width - 35, 0f)



        path.moveTo(0f, size.height)
        path.lineTo(0f, size.height - 35f)

        path.moveTo(0f, size.height)
        path.lineTo(35f, size.height)

        path.moveTo(size.width, size.height)
        path.lineTo(size.width, size.height - 35f)

        path.moveTo(size.width, size.height)
        path.lineTo(size.width - 35, size.height)

        // This closes only the last subpath, the bottom-right horizontal arm.
        path.close()

        return path
    }
}
