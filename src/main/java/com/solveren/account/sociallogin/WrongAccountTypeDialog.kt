/*
 * Shows an error dialog asking the user to sign in with the credentials type the account expects,
 * built on AuthErrorDialog. Its texts come from a private map keyed by CredentialsType, with
 * generic unknown-type strings used for any key the map lacks. The primary button calls the
 * callback that matches the expected type. The secondary button and closing the dialog share one
 * callback, so dismissing acts the same as choosing a different account.
 */
package com.solveren.account.sociallogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.account.CredentialsType
import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.ui.R

/**
 * Each of the four stringResource calls does its own map lookup. A type with no map entry, such as
 * LoginToken, therefore gets all four fallback strings together, never a mix of specific and
 * generic texts.
 */
@Composable
fun WrongAccountTypeDialog(
    expectedCredentialsType: CredentialsType,
    onLogInWithEmail: () -> Unit,
    onLogInWithFacebook: () -> Unit,
    onLogInWithGoogle: () -> Unit,
    onLogInWithOther: () -> Unit,
    onTryDifferentAccount: () -> Unit,
    modifier: Modifier = Modifier,
) = AuthErrorDialog(
    title = stringResource(
        credentialsTypeDialogStringIdsMap[expectedCredentialsType]?.title
            ?: R.string.log_in_unknown_type_title
    ),
    primaryActionText = stringResource(
        credentialsTypeDialogStringIdsMap[expectedCredentialsType]?.primaryActionText
            ?: R.string.log_in_unknown_type_button
    ),
    onPrimaryAction = {
        when (expectedCredentialsType) {
            CredentialsType.Email -> onLogInWithEmail()
            CredentialsType.Facebook -> onLogInWithFacebook()
            CredentialsType.Google -> onLogInWithGoogle()
            // LoginToken has no map entry, so this button shows the generic unknown-type label
            // while still routing to onLogInWithOther.
            CredentialsType.LoginToken -> onLogInWithOther()
        }
    },
    modifier = modifier,
    secondaryActionText = stringResource(
        credentialsTypeDialogStringIdsMap[expectedCredentialsType]?.secondaryActionText
            ?: R.string.log_in_unknown_type_different
    ),
    onSecondaryAction = onTryDifferentAccount,
    description = stringResource(
        credentialsTypeDialogStringIdsMap[expectedCredentialsType]?.description
            ?: R.string.log_in_unknown_type_text
    ),
    onClose = onTryDifferentAccount,
)

/**
 * Holds entries for Email, Facebook and Google only. Adding an entry for another type replaces its
 * fallback texts without changing the dialog itself.
 */
private val credentialsTypeDialogStringIdsMap = mapOf(
    CredentialsType.Email to CredentialTypeDialogStringIds(
        title = R.string.log_in_email_account_exists_title,
        description = R.string.log_in_email_account_exists_text,
        primaryActionText = R.string.log_in_email_button,
        secondaryActionText = R.string.log_in_button_different,
    ),
    CredentialsType.Facebook to CredentialTypeDialogStringIds(
        title = R.string.log_in_fb_account_exists_title,
        description = R.string.log_in_fb_account_exists_text,
        primaryActionText = R.string.log_in_fb_button,
        secondaryActionText = R.string.log_in_fb_button_different,
    ),
    CredentialsType.Google to CredentialTypeDialogStringIds(
        title = R.string.log_in_google_account_exists_title,
        description = R.string.log_in_google_account_exists_text,
        primaryActionText = R.string.log_in_google_button,
        secondaryActionText = R.string.log_in_google_button_different,
    ),
)
