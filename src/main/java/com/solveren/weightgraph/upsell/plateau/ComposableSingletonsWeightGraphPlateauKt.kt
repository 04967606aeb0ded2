/*
 * Keeps the plateau bottom sheet's header as one shared composable lambda that draws the Neo
 * bottom-sheet controls.
 */
@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class)

package com.solveren.weightgraph.upsell.plateau

import androidx.compose.runtime.Composable
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheetControls

internal object ComposableSingletonsWeightGraphPlateauKt {
    /** Header controls of the plateau bottom sheet. */
    val bottomSheetHeader: @Composable () -> Unit = {
        Neo.BottomSheetControls()
    }
}
