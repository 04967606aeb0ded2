/*
 * Composable wrapper that shows the plateau upsell screen only when the content carries plateau
 * upsell state, forwarding its events through the given dispatch callback.
 */
package com.solveren.weightgraph

import androidx.compose.runtime.Composable

import com.solveren.weightgraph.upsell.plateau.PlateauUpsellScreen

internal class WeightGraphPlateauUpsellContent(
    private val content: ContentViewState.Content,
    private val dispatch: (Event) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content.plateauUpsell?.let { PlateauUpsellScreen(state = it, dispatch = dispatch) }
    }
}
