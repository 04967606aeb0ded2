/*
 * These composables show error and status popups for the email login-link flow. Each one builds an
 * AuthErrorDialog from string resources and routes its buttons to callbacks supplied by the
 * caller. Four of them wrap that content in a full-width Dialog and Card using the same layout,
 * where any dismiss request calls onClose. The expired-link variant returns only the inner
 * content, so the caller has to host it. None of them keeps state, so the caller decides when each
 * one is visible by choosing whether to compose it.
 */
package com.solveren.account.flow.login

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solveren.account.common.AuthErrorDialog
import com.solveren.account.flow.R
import com.solveren.ui.compass.gp

/**
 * A dismiss request from the Dialog, the close icon and the primary button's retry all come back
 * to the caller through two callbacks. The caller's modifier is applied to the inner
 * AuthErrorDialog, not to the Dialog or Card.
 */
@Composable
fun LoginLinkUnknownErrorDialog(
    onTryAgain: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Setting usePlatformDefaultWidth to false drops the platform's narrower default dialog width.
    // This lets the Card's fillMaxWidth span the window, less its own padding.
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The Card starts from a fresh Modifier, so the caller's modifier cannot change the outer
        // padding or width. animateContentSize animates the Card when the height of its content
        // changes.
        Card(
            modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
        ) {
            AuthErrorDialog(
                title = stringResource(id = R.string.login_link_sending_error_dialog_title),
                text = stringResource(id = R.string.login_link_sending_error_dialog_description),
                primaryButtonText = stringResource(id = R.string.login_link_sending_error_dialog_button),
                onPrimaryButtonClick = { onTryAgain() },
                onCloseClick = { onClose() },
                modifier = modifier.padding(top = 2.gp, bottom = 2.gp)
            )
        }
    }
}

/**
 * Unlike its siblings, this has no Dialog or Card around it, so the caller must place it inside
 * its own container. Its button reuses the retry label from the sending-error dialog.
 */
@Composable
fun LoginLinkExpiredDialogContent(
    onTryAgain: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    AuthErrorDialog(
        title = stringResource(id = R.string.login_link_expired_title),
        text = stringResource(id = R.string.login_link_expired_description),
        primaryButtonText = stringResource(id = R.string.login_link_sending_error_dialog_button),
        onPrimaryButtonClick = { onTryAgain() },
        onCloseClick = { onClose() },
        modifier = modifier.padding(top = 2.gp, bottom = 2.gp),
    )
}

/**
 * Strings here come from the R class of the com.solveren.account.ui package rather than this
 * module's R. The callbacks are passed straight through instead of being wrapped in lambdas.
 */
@Composable
fun LoginLinkAccountNotFoundDialog(
    onTryAnotherEmail: () -> Unit,
    onCreateNewAccount: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
        ) {
            AuthErrorDialog(
                title = stringResource(id = com.solveren.account.ui.R.string.email_log_in_account_not_found_title),
                text = stringResource(id = com.solveren.account.ui.R.string.email_log_in_account_not_found_text),
                primaryButtonText = stringResource(id = com.solveren.account.ui.R.string.email_log_in_button_other_email),
                onPrimaryButtonClick = onTryAnotherEmail,
                secondaryButtonText = stringResource(id = com.solveren.account.ui.R.string.email_log_in_button_create_account),
                onSecondaryButtonClick = onCreateNewAccount,
                onCloseClick = onClose,
                modifier = modifier.padding(top = 2.gp, bottom = 2.gp),
            )
        }
    }
}

/**
 * Only one callback exists, so the primary button, the close icon and a dismiss request all call
 * onClose. Any follow-up action after the dialog closes is left to the caller.
 */
@Composable
fun LoginLinkWrongCredentialsTypeDialog(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
        ) {
            AuthErrorDialog(
                title = stringResource(id = R.string.login_link_wrong_credentials_dialog_title),
                text = stringResource(id = R.string.login_link_wrong_credentials_dialog_description),
                primaryButtonText = stringResource(id = R.string.login_link_wrong_credentials_dialog_try_different),
                onPrimaryButtonClick = { onClose() },
                onCloseClick = { onClose() },
                modifier = modifier.padding(top = 2.gp, bottom = 2.gp)
            )
        }
    }
}

/**
 * The caller's modifier is passed through unchanged, without the top and bottom padding that the
 * other dialogs add to theirs.
 */
@Composable
fun LoginLinkSentAgainDialog(
    onOpenEmail: () -> Unit,
    onContactSupport: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Card(
            modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
        ) {
            AuthErrorDialog(
                title = stringResource(id = R.string.login_link_sent_again_dialog_title),
                text = stringResource(id = R.string.login_link_sent_again_dialog_description),
                primaryButtonText = stringResource(id = R.string.login_link_sent_again_dialog_open_email),
                onPrimaryButtonClick = onOpenEmail,
                secondaryButtonText = stringResource(id = R.string.login_link_sent_again_dialog_contact_support),
                onSecondaryButtonClick = onContactSupport,
                onCloseClick = onClose,
                modifier = modifier,
            )
        }
    }
}
