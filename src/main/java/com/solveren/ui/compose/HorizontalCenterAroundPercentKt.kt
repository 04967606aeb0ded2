/*
 * Lays out children so that each one's horizontal center sits at a given fraction of the available
 * width, with every child aligned to the top.
 */
@file:JvmName("HorizontalCenterAroundPercentKt")

package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

@Composable
fun HorizontalCenterAroundPercentLayout(
    modifier: Modifier = Modifier,
    percent: Float,
    content: @Composable () -> Unit,
) {
    val measurePolicy = remember(percent) {
        MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
            val placeables = measurables.map { measurable ->
                measurable.measure(constraints)
            }
            // The height is that of the tallest child, or zero when there are no children.
            val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
            layout(constraints.maxWidth, maxHeight) {
                placeables.forEach { placeable ->
                    val center = constraints.maxWidth * percent
                    // Example: maxWidth 400, percent 0.25 and width 60 give x = 100 - 30 = 70; a
                    // wide child near an edge can extend past the bounds.
                    placeable.placeRelative((center - placeable.width / 2).toInt(), 0)
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
