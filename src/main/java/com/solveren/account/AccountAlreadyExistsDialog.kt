/*
 * Shows the sign-up error dialog for an email that already has an account, offering either to go
 * to login or to create a new account.
 */
package com.solveren.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.ui.R

@Composable
fun AccountAlreadyExistsDialog(
            onGoToLogin: () -> Unit,
            onCreateNewAccount: () -> Unit,
        ) {
            val title = stringResource(id = R.string.email_sign_up_email_exists)
            val firstButtonLabel = stringResource(id = R.string.email_sign_up_navigate_login)
            val firstAction = onGoToLogin
            val secondAction = onCreateNewAccount
            val secondButtonLabel = stringResource(id = R.string.email_sign_up_create_new_account)
            // Dismissing the dialog takes the same callback as the create-new-account button, so
            // closing it never leads to login.
            val dismissAction = onCreateNewAccount
            val description = stringResource(id = R.string.email_sign_up_email_exists_description)
            AuthErrorDialog(
                title = title,
                primaryActionText = firstButtonLabel,
                onPrimaryAction = firstAction,
                onSecondaryAction = secondAction,
                secondaryActionText = secondButtonLabel,
                onClose = dismissAction,
                description = description
            )
        }
