/*
 * Lays out the swap-module block from top to bottom: a full-width divider, a button that
 * dispatches SwapModuleClicked, a centred explanation, and, only when showShareButton is true, the
 * shared ShareButton. Every action, the share bitmap included, leaves through the single dispatch
 * callback as a ModuleDetails.Action. ShareSection instead hands its bitmap straight to a
 * callback.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.view.View
import com.solveren.android.imagesharing.draw
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails
import com.solveren.programprogress.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton

@Composable
internal fun SwapModuleSection(
    shareUiView: View,
    showShareButton: Boolean,
    dispatch: (ModuleDetails.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 3.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike ShareSection's inset divider, this one fills the width left after the column's
        // 3.gp horizontal padding.
        Divider(
            color = NoomColor.sand2,
            thickness = 1.dp,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(4.gp))
        TertiaryButton(
            onClick = { dispatch(ModuleDetails.Action.SwapModuleClicked) },
            modifier = Modifier.testTag("swapModuleButton")
        ) { Text(stringResource(R.string.select_module_details_button)) }
        Spacer(Modifier.height(1.gp))
        Text(
            text = stringResource(R.string.select_module_details_swap_explanation),
            style = NoomTypography.p2.copy(color = NoomColor.almostBlack(), textAlign = TextAlign.Center)
        )
        // When the flag is false, the share button and its 5.gp spacer are both left out, so the
        // explanation text is followed only by the bottom spacer.
        if (showShareButton) {
            Spacer(Modifier.height(5.gp))
            // The bitmap is drawn at click time and wrapped in ShareButtonClicked, so it goes
            // through the same dispatch path as the swap action.
            ShareButton(onClick = {
                val drawnBitmap = shareUiView.draw()
                dispatch(ModuleDetails.Action.ShareButtonClicked(drawnBitmap))
            })
        }
        // This spacer is added whether or not the share button shows, so the block always ends
        // with 2.gp of space.
        Spacer(Modifier.height(2.gp))
    }
}
