/*
 * Renders a modal dialog for the meal picker's food database download flow, showing one of three
 * bodies based on a MealPicker.DialogView state. The bodies are an in-progress notice with a
 * spinner, a prompt to download or decline, and an error notice with a close button.
 * DbVersionCheckDialog owns the Dialog window and the shared Column, and each private body only
 * emits children into that Column, so its arrangement and padding apply to them. A time slot
 * reaches the callbacks only from the DownloadDbNeeded state's buttons; every other exit reports
 * null.
 */
package com.solveren.foodlogging.mealpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.solveren.foodlogging.R
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

@Composable
fun DbVersionCheckDialog(
    dbVersionState: MealPicker.DialogView,
    onDismiss: (TimeSlot?) -> Unit,
    onDownloadClick: (TimeSlot?) -> Unit
) {
    // Dismissing from outside the content, by back press or a tap outside, reports null even while
    // the DownloadDbNeeded state holds a time slot.
    Dialog(onDismissRequest = { onDismiss(null) }) {
        // spacedBy(2.gp) puts the same gap between every child the bodies emit, Spacers included.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NoomColor.white, RoundedCornerShape(1.gp))
                .padding(start = 2.gp, top = 5.gp, end = 2.gp, bottom = 2.gp),
            verticalArrangement = Arrangement.spacedBy(2.gp),
            horizontalAlignment = Alignment.Start
        ) {
            when (dbVersionState) {
                MealPicker.DialogView.DownloadDbCheck -> DownloadDbCheck()
                is MealPicker.DialogView.DownloadDbNeeded -> DownloadDbNeeded(
                    onConfirm = { onDownloadClick(dbVersionState.timeSlot) },
                    onDeny = { onDismiss(dbVersionState.timeSlot) }
                )
                MealPicker.DialogView.DownloadDbError -> DownloadDbError(
                    onClose = { onDismiss(null) }
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.DownloadDbCheck() {
    Text(
        text = stringResource(R.string.meal_picker_download_in_progress_dialog_title),
        style = MaterialTheme.typography.h2.copy(color = NoomColor.almostBlack()),
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(R.string.meal_picker_download_in_progress_dialog_body),
        style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
        textAlign = TextAlign.Center
    )

    CircularProgressIndicator(
        modifier = Modifier.align(Alignment.CenterHorizontally)
    )

    // Placed last, this Spacer adds its height plus one more spacedBy gap below the spinner,
    // before the bottom padding.
    Spacer(modifier = Modifier.height(1.gp))
}

@Composable
private fun DownloadDbError(
    onClose: () -> Unit
){
    // Like DownloadDbNeeded, this body emits no container of its own, so its children are laid out
    // by whatever parent calls it.
    Text(
        text = stringResource(R.string.meal_picker_download_error_dialog_title),
        style = MaterialTheme.typography.h2.copy(color = NoomColor.almostBlack()),
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(R.string.meal_picker_download_error_dialog_body),
        style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
        textAlign = TextAlign.Center
    )

    // Because spacedBy also separates this Spacer from its neighbours, the gap from body text to
    // button is 2.gp + 1.gp + 2.gp.
    Spacer(modifier = Modifier.height(1.gp))
    PrimaryButton(
        text = stringResource(R.string.meal_picker_download_dialog_close_button),
        onClick = onClose,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun DownloadDbNeeded(
    onConfirm: () -> Unit,
    onDeny: () -> Unit
) {
    Text(
        text = stringResource(R.string.meal_picker_download_dialog_title),
        style = MaterialTheme.typography.h2.copy(color = NoomColor.almostBlack()),
        textAlign = TextAlign.Center
    )

    Text(
        text = stringResource(R.string.meal_picker_download_dialog_body),
        style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(1.gp))
    PrimaryButton(
        text = stringResource(R.string.meal_picker_download_dialog_confirm_button),
        onClick = onConfirm,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("id_confirm_download_fooddb")
    )
    // The dialog maps onDeny to onDismiss with the state's time slot rather than null, so the
    // caller can tell a decline apart from a plain dismissal.
    TertiaryButton(
        text = stringResource(R.string.meal_picker_download_dialog_not_now_button),
        onClick = onDeny,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("id_deny_download_fooddb"),
    )
}

@Preview
@Composable
private fun DownloadDbNeededDialogPreview() {
    CompassTheme {
        DownloadDbNeeded(
            onConfirm = {},
            onDeny = {},
        )
    }
}

@Preview
@Composable
private fun DownloadDbErrorDialogPreview() {
    CompassTheme {
        DownloadDbError(
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun DownloadDbCheckDialogPreview() {
    CompassTheme {
        // The Column is needed because DownloadDbCheck is a ColumnScope extension and cannot be
        // called outside one.
        Column {
            DownloadDbCheck()
        }
    }
}
