package com.solveren.ui.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

/**
 * Rectangle shape whose width is limited to [maxWidth]; used to clip content to that width.
 */
class MaxWidthRectangleShape(
    val maxWidth: Dp
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Clip width is the smaller of the layout width and maxWidth in pixels. For example, 400px
        // wide with maxWidth 100dp at density 2 gives 200px.
        val newWidth = min(size.width, with(density) { maxWidth.toPx() })
        // The rectangle always starts at the left edge, whatever the layout direction.
        return Outline.Rectangle(Rect(0.0f, 0.0f, newWidth, size.height))
    }
}
