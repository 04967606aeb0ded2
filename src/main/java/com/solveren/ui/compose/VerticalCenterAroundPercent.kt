/*
 * Lays out children in a box that takes the full maximum width and height of its constraints. Each
 * child is placed at x 0 with its vertical center at percent of that height. Children are placed
 * independently, so several children overlap around the same line.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Places every child so that its vertical center sits at [percent] of the available height.
 */
@Composable
fun VerticalCenterAroundPercentLayout(
    modifier: Modifier = Modifier,
    percent: Float,
    content: @Composable () -> Unit
) {
    // The measure policy is rebuilt only when percent changes, which keeps Layout from getting a
    // new policy on every recomposition.
    val measurePolicy = remember(percent) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Children get the parent's constraints unchanged, so any minimum size the parent
                // imposes also applies to each child.
                val placeables = measurables.map { it.measure(constraints) }
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    // For example, maxHeight 1000 and percent 0.4 give centerY 400. A child 101
                    // high gives 101 / 2 = 50 by integer division, so its top is 350.
                    val centerY = constraints.maxHeight * percent
                    placeables.forEach { placeable ->
                        placeable.placeRelative(0, (centerY - (placeable.height / 2)).toInt())
                    }
                }
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = content
    )
}
