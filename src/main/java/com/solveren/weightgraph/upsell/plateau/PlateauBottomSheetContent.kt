/*
 * Shows the plateau upsell bottom sheet as a full-width Column aligned to the top and start, with
 * NeoPlateauSheet drawing the sheet and sending user actions back through dispatch.
 */
package com.solveren.weightgraph.upsell.plateau

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent
import com.solveren.weightgraph.Event

@Suppress("FunctionName")
internal class PlateauBottomSheetContent(
    private val dispatch: (Event) -> Unit,
) {
    /**
     * This is an extension on AnimatedContentScope, so it can only be called from inside an
     * animated content block.
     */
    @Composable
    fun AnimatedContentScope.Content(
        sheetState: PlateauUpsellScreenContent.BottomSheet,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NeoPlateauSheet(sheetState, dispatch)
        }
    }
}
