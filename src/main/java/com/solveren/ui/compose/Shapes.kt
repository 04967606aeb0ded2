package com.solveren.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Shape

/**
 * Fully rounded ends: corners of half the height.
 */
val pillShape: Shape = RoundedCornerShape(50)

/**
 * Apex at the top center, base along the bottom edge.
 */
val triangleShape: Shape = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
    close()
}

/**
 * Base along the top edge, apex at the bottom center: a marker pointing down.
 */
val invertedTriangleShape: Shape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width / 2f, size.height)
    close()
}
