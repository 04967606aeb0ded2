/*
 * Shows the shared AuthErrorDialog for an email login with no matching account. It offers two
 * choices, another email or a new account.
 */
package com.solveren.account.emaillogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.ui.R

@Composable
internal fun AccountNotFoundDialog(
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
        text = stringResource(R.string.email_log_in_account_not_found_text),
    )
}

@Preview
@Composable
private fun Preview() {
    // Both callbacks are no-ops, so the preview only renders the layout.
    AccountNotFoundDialog({}, {})
}
