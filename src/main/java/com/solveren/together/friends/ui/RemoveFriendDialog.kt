/*
 * Shows a confirmation dialog for removing a user. Every user choice leaves through the one
 * dispatch callback as a RemoveDialogAction. The body text uses a different string resource when
 * the user is a NoomTogetherSupporter. The user's name is inserted as a format argument and then
 * rendered through rememberMarkdown.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.together.R
import com.solveren.together.domain.NoomTogetherSupporter
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.together.friends.domain.RemoveDialogAction
import com.solveren.together.ui.NoomTogetherDialogTheme
import com.solveren.together.ui.PreviewTheme
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * The Cancel button and any dismissal both send Dismiss, so the caller cannot tell them apart.
 * Only the Remove button sends ConfirmRemove. The caller decides whether the dialog closes, since
 * nothing here hides it.
 */
@Composable
fun RemoveFriendDialog(user: NoomTogetherUser, dispatch: (RemoveDialogAction) -> Unit) {
    NoomTogetherDialogTheme {
        // onDismissRequest fires on a back press or a tap outside the dialog. The title reuses the
        // same "remove" string as the primary button, so both change together if the resource
        // changes.
        AlertDialog(onDismissRequest = { dispatch(RemoveDialogAction.Dismiss) }, buttons = {
            PrimaryButton(
                stringResource(R.string.nt_remove),
                { dispatch(RemoveDialogAction.ConfirmRemove) },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp),
            )
            TertiaryButton(
                stringResource(R.string.nt_cancel),
                { dispatch(RemoveDialogAction.Dismiss) },
                Modifier
                    .fillMaxWidth()
                    .padding(2.gp),
            )
        }, title = {
            Text(stringResource(R.string.nt_remove))
        }, text = {
            // The user's name is wrapped in markdown emphasis
            Text(
                rememberMarkdown(
                    stringResource(
                        if (user is NoomTogetherSupporter) R.string.nt_removal_supporter_confirmation
                        else R.string.nt_removal_confirmation,
                        "*" + user.name + "*"
                    )
                ),
                Modifier.fillMaxWidth(), textAlign = TextAlign.Center
            )
        })
    }
}

@Composable
@Preview
private fun RemoveFriendDialogPreview() {
    PreviewTheme {

    }
}
