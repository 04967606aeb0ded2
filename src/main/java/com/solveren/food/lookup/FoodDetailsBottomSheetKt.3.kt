package com.solveren.food.lookup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.solveren.food.ui.R
import com.solveren.macros.ui.ProteinWithOptionalMacrosRow
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Shown when the food lookup finds nothing.
 */
@Composable
private fun FoodNotFoundDialog() {
    val dispatch = LocalDispatch.current

    val closeBottomSheet = LocalCloseBottomSheet.current

    // Only the confirm button closes the bottom sheet. It sends ErrorAlertDialogConfirmed first
    // and then closes the sheet. Cancel and an outside tap both send ErrorAlertDialogDismissed and
    // leave the sheet open.
    AlertDialog(
        onDismissRequest = { dispatch(FoodLookup.Action.ErrorAlertDialogDismissed) },
        confirmButton = {
            TextButton(
                onClick = {
                    dispatch(FoodLookup.Action.ErrorAlertDialogConfirmed)
                    closeBottomSheet()
                },
                content = { Text(TR.common.ok) },
            )
        },
        dismissButton = {
            TextButton(
                onClick = { dispatch(FoodLookup.Action.ErrorAlertDialogDismissed) },
                content = { Text(TR.common.cancel) },
            )
        },
        title = { Text(TR.we_couldnt_find_that_food) },
    )
}

@Composable
fun FoodSwaps(swaps: List<FoodSwap>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 2.gp, vertical = 2.5.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.healthier_alternatives).uppercase(),
            style = NoomTypography.title,
            color = Color.Black
        )
        Spacer(modifier = Modifier.height(2.5.gp))
        // One row per swap, in list order. An empty list shows only the header.
        swaps.forEach {
            // Modifier order matters here. The bottom padding comes before clip and background, so
            // the 1.gp gap between rows stays outside the rounded off-white card. The last
            // padding(2.gp) is spacing inside the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 1.gp)
                    .clip(RoundedCornerShape(1.gp))
                    .background(NoomColor.offWhite)
                    .padding(2.gp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                FoodColorChip(chipColor = it.color)
                Text(
                    it.name,
                    style = NoomTypography.p2medium,
                    color = Color.Black
                )
            }
        }
    }
}

@Composable
private fun HighlightedMacros(
    macros: FoodLookup.State.HighlightedProteinMacros,
    modifier: Modifier,
) {
    // protein, carbs and fats are read from macros and passed through unchanged.
    with(macros) {
        ProteinWithOptionalMacrosRow(
            protein = protein,
            carbs = carbs,
            fats = fats,
            modifier = modifier,
        )
    }
}
