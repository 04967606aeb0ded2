/*
 * Holds a progress indicator's colours and turns them into brushes: solid brushes for the
 * completed and pending parts, and a horizontal gradient whose stops are the offset and colour
 * pairs in indicationColors.
 */
package com.solveren.ui.neo.styles

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

public data class ProgressColors(
    val completedColor: Color,
    val pendingColor: Color,
    val indicationColors: List<Pair<Float, Color>> = listOf()
) {
    /**
     * Each brush is built lazily on first access and then kept for this instance.
     */
    internal val pendingBrush: Brush by lazy {
        SolidColor(
            pendingColor
        )
    }

    internal val completedBrush: Brush by lazy {
        SolidColor(
            completedColor
        )
    }

    internal val indicationBrush: Brush by lazy {
        Brush.horizontalGradient(*indicationColors.toTypedArray())
    }
}
