/*
 * Shows the error dialog for an incorrect password by filling the shared AuthErrorDialog with a
 * localized title, body and two button labels.
 */
package com.solveren.account.emaillogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.ui.R

@Composable
fun IncorrectPasswordDialog(
    onTryAgain: () -> Unit,
    onResetPassword: () -> Unit
) {
    AuthErrorDialog(
        title = stringResource(R.string.email_log_in_invalid_password_title),
        body = stringResource(R.string.email_log_in_invalid_password_text),
        primaryButtonText = stringResource(R.string.email_log_in_invalid_password_button_retry),
        onPrimaryButtonClick = onTryAgain,
        onDismissRequest = onTryAgain,
        secondaryButtonText = stringResource(R.string.email_log_in_invalid_password_button_reset),
        onSecondaryButtonClick = onResetPassword,
    )
}

@Composable
@Preview
private fun Preview() {
    // Empty callbacks let the preview render without any handling.
    IncorrectPasswordDialog({}, {})
}
