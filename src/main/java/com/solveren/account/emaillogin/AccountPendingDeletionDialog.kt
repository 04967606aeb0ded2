/*
 * Shows the AuthErrorDialog for an account that is pending deletion. It reuses the not-found title
 * and both buttons, so only the body text is different.
 */
package com.solveren.account.emaillogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.ui.R

@Composable
internal fun AccountPendingDeletionDialog(
    onLogInWithAnotherEmail: () -> Unit,
    onCreateNewAccount: () -> Unit,
) {
    AuthErrorDialog(
        title = stringResource(R.string.email_log_in_account_not_found_title),
        primaryButtonText = stringResource(R.string.email_log_in_button_other_email),
        onPrimaryButtonClick = onLogInWithAnotherEmail,
        onDismissRequest = onLogInWithAnotherEmail,
        secondaryButtonText = stringResource(R.string.email_log_in_button_create_account),
        onSecondaryButtonClick = onCreateNewAccount,
        text = stringResource(R.string.email_log_in_account_pending_deletion),
    )
}

@Preview
@Composable
private fun Preview() {
    // Both callbacks are no-ops, so the preview only renders the layout.
    AccountPendingDeletionDialog({}, {})
}
