package com.solveren.messaging.sendbird.channellist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.messaging.R
import com.solveren.ui.compass.getGp
import com.solveren.ui.compose.PrimaryButton

/**
 * Shown when coach assignment fails; its one button opens support chat and then closes the dialog.
 */
@Composable
internal fun CoachAssignmentFailedDialog(
    onButtonClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            val onButtonClick = remember(onButtonClicked, onDismiss) {
                {
                    // The caller's action runs before dismissal, so every press also closes the
                    // dialog; remember keeps one lambda until either callback changes.
                    onButtonClicked()
                    onDismiss()
                }
            }
            PrimaryButton(
                text = stringResource(R.string.lobby_coach_chat_with_support),
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getGp(2))
                    .padding(bottom = getGp(2)),
            )
        },
        title = {
            Text(stringResource(id = R.string.invite_user_something_went_wrong))
        },
        text = {
            Text(
                text = stringResource(id = R.string.invite_user_assignment_check_failed_message),
                style = MaterialTheme.typography.body1,
            )
        },
    )
}
