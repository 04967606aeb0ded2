/*
 * Shows a full-width dialog for a failed email or login-link sign-in and picks its title,
 * description, two button labels and the screen action behind each button from the error's cause.
 * The composable keeps one remembered visibility flag. Dismissing, closing or pressing either
 * button clears that flag, and the two buttons also send an action through dispatch. Each text
 * helper picks a string resource id with a when over AuthError.Cause and then resolves it with
 * stringResource, so those helpers only work during composition. For WrongCredentialsType, the
 * title, description, primary label and primary action are chosen again by the expected
 * CredentialsType.
 */
package com.solveren.account.flow.login

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solveren.account.AuthError
import com.solveren.account.CredentialsType
import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.flow.R
import com.solveren.account.ui.R as PlatformStringR
import com.solveren.ui.compass.gp

@Composable
fun EmailAndLoginLinkAuthErrorDialog(
    authError: AuthError,
    dispatch: (EmailAndLoginLinkScreenAction) -> Unit
) {
    // The flag starts true and nothing in this function sets it back to true. Because remember has
    // no key, a new authError passed to the same composition does not show a dismissed dialog
    // again.
    var isDialogVisible by remember { mutableStateOf(true) }

    if (isDialogVisible) {
        // usePlatformDefaultWidth = false drops the platform's default dialog width. The Card's
        // fillMaxWidth then spans the window, less the 2.gp padding on each side.
        Dialog(
            onDismissRequest = { isDialogVisible = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Card(
                modifier = Modifier
                    .padding(2.gp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize(),
            ) {
                // This only adds vertical padding, so horizontal spacing inside the card is left
                // to AuthErrorDialog.
                val contentModifier = Modifier
                    .padding(top = 2.gp, bottom = 2.gp)

                // Both button callbacks hide the dialog before they dispatch, so the screen
                // receives the action with this dialog already marked hidden. onClose only hides
                // the dialog and dispatches nothing.
                AuthErrorDialog(
                    title = authError.cause.toErrorDialogTitle(),
                    description = authError.cause.toErrorDialogDescription(),
                    primaryActionText = authError.cause.toPrimaryActionText(),
                    secondaryActionText = authError.cause.toSecondaryActionText(),
                    onPrimaryAction = {
                        isDialogVisible = false
                        dispatch(authError.cause.toPrimaryAction())
                    },
                    onClose = { isDialogVisible = false },
                    onSecondaryAction = {
                        isDialogVisible = false
                        dispatch(authError.cause.toSecondaryAction())
                    },
                    modifier = contentModifier,
                )
            }
        }
    }
}

/**
 * AccountNotFound, AccountPendingDeletion and Unknown all map to TryDifferentAccount. For
 * WrongCredentialsType, the expected type decides the action, so Google as the expected type gives
 * GoogleLogIn.
 */
private fun AuthError.Cause.toPrimaryAction(): EmailAndLoginLinkScreenAction = when (this) {
    AuthError.Cause.AccountAlreadyExists -> EmailAndLoginLinkScreenAction.TryAnotherPassword

    AuthError.Cause.AccountNotFound,
    AuthError.Cause.AccountPendingDeletion -> EmailAndLoginLinkScreenAction.TryDifferentAccount

    AuthError.Cause.IncorrectPassword -> EmailAndLoginLinkScreenAction.TryAnotherPassword

    AuthError.Cause.LoginTokenExpiredOrRevoked -> EmailAndLoginLinkScreenAction.EmailLoginLink

    AuthError.Cause.Unknown -> EmailAndLoginLinkScreenAction.TryDifferentAccount

    is AuthError.Cause.WrongCredentialsType -> expectedType.toWrongCredentialsDispatchAction()
}

@Composable
private fun AuthError.Cause.toPrimaryActionText(): String = when (this) {
    AuthError.Cause.AccountAlreadyExists -> PlatformStringR.string.email_sign_up_navigate_login
    AuthError.Cause.AccountNotFound -> PlatformStringR.string.email_log_in_button_other_email
    AuthError.Cause.AccountPendingDeletion -> PlatformStringR.string.email_log_in_button_other_email
    AuthError.Cause.IncorrectPassword -> R.string.incorrect_password_login_link_dialog_try_again
    AuthError.Cause.LoginTokenExpiredOrRevoked -> R.string.auth_error_dialog_email_login_link
    AuthError.Cause.Unknown -> PlatformStringR.string.log_in_button_different
    is AuthError.Cause.WrongCredentialsType -> expectedType.toWrongCredentialsPrimaryActionTextStringResId()
}.let { stringResource(it) }

/**
 * WrongCredentialsType always maps to TryDifferentAccount here, whatever type is expected.
 * IncorrectPassword and LoginTokenExpiredOrRevoked mirror each other: one has TryAnotherPassword
 * as primary and EmailLoginLink as secondary, and the other has them the other way round.
 */
private fun AuthError.Cause.toSecondaryAction(): EmailAndLoginLinkScreenAction = when (this) {
    AuthError.Cause.AccountAlreadyExists -> EmailAndLoginLinkScreenAction.CreateNewAccount
    AuthError.Cause.AccountNotFound -> EmailAndLoginLinkScreenAction.CreateNewAccount
    AuthError.Cause.AccountPendingDeletion -> EmailAndLoginLinkScreenAction.CreateNewAccount
    AuthError.Cause.IncorrectPassword -> EmailAndLoginLinkScreenAction.EmailLoginLink
    AuthError.Cause.LoginTokenExpiredOrRevoked -> EmailAndLoginLinkScreenAction.TryAnotherPassword
    AuthError.Cause.Unknown -> EmailAndLoginLinkScreenAction.TryAgain
    is AuthError.Cause.WrongCredentialsType -> EmailAndLoginLinkScreenAction.TryDifferentAccount
}

/**
 * The branches are listed in a different order than in the other mappers. Each branch is distinct,
 * so the order does not change the result. The when stays exhaustive, and a new Cause fails to
 * compile until every mapper handles it.
 */
@Composable
private fun AuthError.Cause.toSecondaryActionText(): String = when (this) {
    AuthError.Cause.AccountAlreadyExists -> PlatformStringR.string.email_sign_up_create_new_account
    AuthError.Cause.AccountNotFound -> PlatformStringR.string.email_log_in_button_create_account
    AuthError.Cause.AccountPendingDeletion -> PlatformStringR.string.email_log_in_button_create_account
    AuthError.Cause.IncorrectPassword ->
        R.string.auth_error_dialog_email_login_link
    is AuthError.Cause.WrongCredentialsType -> PlatformStringR.string.log_in_button_different
    AuthError.Cause.LoginTokenExpiredOrRevoked ->
        R.string.login_link_expired_password_log_in
    AuthError.Cause.Unknown -> R.string.email_sign_in_unknown_error_try_again
}.let { stringResource(it) }

/**
 * AccountNotFound and AccountPendingDeletion share a title (see toErrorDialogTitle) but get
 * different descriptions here, so only the description tells the two apart.
 */
@Composable
private fun AuthError.Cause.toErrorDialogDescription(): String = when (this) {
    AuthError.Cause.AccountAlreadyExists -> PlatformStringR.string.email_sign_up_email_exists_description
    AuthError.Cause.AccountNotFound -> PlatformStringR.string.email_log_in_account_not_found_text
    AuthError.Cause.AccountPendingDeletion -> PlatformStringR.string.email_log_in_account_pending_deletion
    AuthError.Cause.IncorrectPassword -> R.string.incorrect_password_login_link_dialog_description
    AuthError.Cause.LoginTokenExpiredOrRevoked -> R.string.login_link_expired_description
    AuthError.Cause.Unknown -> R.string.email_sign_in_unknown_error_description
    is AuthError.Cause.WrongCredentialsType -> expectedType.toWrongCredentialsDescriptionStringResId()
}.let { stringResource(it) }

@Composable
private fun AuthError.Cause.toErrorDialogTitle(): String = when (this) {
    AuthError.Cause.AccountAlreadyExists -> PlatformStringR.string.email_sign_up_email_exists
    AuthError.Cause.AccountNotFound -> PlatformStringR.string.email_log_in_account_not_found_title
    AuthError.Cause.AccountPendingDeletion -> PlatformStringR.string.email_log_in_account_not_found_title
    AuthError.Cause.IncorrectPassword -> PlatformStringR.string.email_log_in_invalid_password_title
    AuthError.Cause.LoginTokenExpiredOrRevoked -> R.string.login_link_expired_title
    AuthError.Cause.Unknown -> R.string.email_sign_in_unknown_error_title
    is AuthError.Cause.WrongCredentialsType -> expectedType.toWrongCredentialsTitleStringResId()
}.let { stringResource(it) }

/**
 * Email and LoginToken both send TryDifferentAccount. Facebook and Google start a login with that
 * provider instead.
 */
private fun CredentialsType.toWrongCredentialsDispatchAction(): EmailAndLoginLinkScreenAction = when (this) {
    CredentialsType.Email -> EmailAndLoginLinkScreenAction.TryDifferentAccount
    CredentialsType.Facebook -> EmailAndLoginLinkScreenAction.FacebookLogIn
    CredentialsType.Google -> EmailAndLoginLinkScreenAction.GoogleLogIn
    CredentialsType.LoginToken -> EmailAndLoginLinkScreenAction.TryDifferentAccount
}

/**
 * Like the two helpers below, this returns a raw id that the caller's let resolves. LoginToken
 * falls back to the unknown-error strings, so a WrongCredentialsType expecting LoginToken reads
 * the same as Unknown, apart from the secondary button.
 */
@StringRes
@Composable
private fun CredentialsType.toWrongCredentialsDescriptionStringResId(): Int {
    return when (this) {
        CredentialsType.Email -> R.string.log_in_email_account_exists_description
        CredentialsType.Facebook -> R.string.log_in_facebook_account_exists_description
        CredentialsType.Google -> R.string.log_in_google_account_exists_description
        CredentialsType.LoginToken -> R.string.email_sign_in_unknown_error_description
    }
}

/**
 * Email reuses the account-exists title from AccountAlreadyExists, so both causes show the same
 * heading.
 */
@StringRes
@Composable
private fun CredentialsType.toWrongCredentialsTitleStringResId(): Int {
    return when (this) {
        CredentialsType.Email -> PlatformStringR.string.email_sign_up_email_exists
        CredentialsType.Facebook -> PlatformStringR.string.log_in_fb_account_exists_title
        CredentialsType.Google -> PlatformStringR.string.log_in_google_account_exists_title
        CredentialsType.LoginToken -> R.string.email_sign_in_unknown_error_title
    }
}

/**
 * For Facebook and Google, this label goes with the provider login action chosen in
 * toWrongCredentialsDispatchAction, so the two mappings must change together.
 */
@StringRes
@Composable
private fun CredentialsType.toWrongCredentialsPrimaryActionTextStringResId(): Int {
    return when (this) {
        CredentialsType.Email -> PlatformStringR.string.log_in_email_button
        CredentialsType.Facebook -> PlatformStringR.string.log_in_fb_button
        CredentialsType.Google -> PlatformStringR.string.log_in_google_button
        CredentialsType.LoginToken -> R.string.email_sign_in_unknown_error_try_again
    }
}
