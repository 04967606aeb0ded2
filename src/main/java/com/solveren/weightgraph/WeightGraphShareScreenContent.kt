/*
 * Composable wrapper that renders the weight graph share screen for the graph data it holds.
 */
package com.solveren.weightgraph

import androidx.compose.runtime.Composable

internal class WeightGraphShareScreenContent(
    private val weightGraphData: WeightGraphData
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        WeightGraphShareScreen(weightGraphData = weightGraphData)
    }
}
