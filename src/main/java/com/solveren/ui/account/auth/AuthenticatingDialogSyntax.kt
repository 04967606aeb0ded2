/*
 * Builds the classic button-based account error dialogs as Context extensions on top of
 * baseErrorDialog, so any class implementing the interface can call them with a Context receiver.
 * Each builder sets the text and buttons, then passes every click unchanged to the caller's
 * listener. The listener receives the dialog and the pressed button code and decides the outcome.
 * Each builder returns its dialog without showing it.
 */
package com.solveren.ui.account.auth

import android.content.Context
import android.content.DialogInterface

import com.solveren.account.CredentialsType
import com.solveren.util.AccountDialogSyntax
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.noom.R

interface AuthenticatingDialogSyntax : AccountDialogSyntax {
    /**
     * Three stacked buttons. The listener tells them apart only by the which code:
     * BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE.
     */
    fun Context.accountEmailExistsDialog(listener: (DialogInterface, Int) -> Unit): SimpleDialog =
        baseErrorDialog()
            .withText(R.string.account_already_exists)
            .withVerticalButtons()
            .withPositiveButton(R.string.account_already_exists_error_button1)
            .withNeutralButton(R.string.account_already_exists_error_button2)
            .withNegativeButton(R.string.account_already_exists_error_button3)
            .withOnClickListener { d, w -> listener(d, w) }

    /**
     * Only a negative button is set, so a listener checking for BUTTON_NEGATIVE is reacting to the
     * reset-password choice.
     */
    fun Context.incorrectPasswordDialog(listener: (DialogInterface, Int) -> Unit): SimpleDialog =
        baseErrorDialog()
            .withText(R.string.account_incorrect_password)
            .withNegativeButton(R.string.reset_password)
            .withOnClickListener { d, w -> listener(d, w) }

    fun Context.wrongAccountTypeDialog(
        credentialsType: CredentialsType,
        listener: (DialogInterface, Int) -> Unit
    ): SimpleDialog {
        // Picks the message and the log-in button for the type the account really uses. For
        // example, Google yields the Google wrong-type text with the Google log-in button.
        // LoginToken falls back to the email pair.
        val (errorText, buttonText) = when (credentialsType) {
            CredentialsType.Email -> R.string.account_email_wrong_account_type to R.string.log_in_email_button
            CredentialsType.Google -> R.string.account_google_wrong_account_type to R.string.log_in_google_button
            CredentialsType.Facebook -> R.string.account_facebook_wrong_account_type to R.string.log_in_facebook_button
            CredentialsType.LoginToken -> R.string.account_email_wrong_account_type to R.string.log_in_email_button
        }

        return baseErrorDialog()
            .withText(errorText)
            .withPositiveButton(buttonText)
            .withNegativeButton(com.solveren.common.ui.R.string.simple_dialog_cancel)
            .withVerticalButtons()
            .withOnClickListener { d, w -> listener(d, w) }
    }

    fun Context.accountNotFoundDialog(
        credentialsType: CredentialsType,
        listener: (DialogInterface, Int) -> Unit
    ): SimpleDialog {
        // LoginToken falls back to the email wording, as in wrongAccountTypeDialog.
        val errorText = when (credentialsType) {
            CredentialsType.Email -> R.string.account_no_account_for_info_email
            CredentialsType.Google -> R.string.account_no_account_for_info_google
            CredentialsType.Facebook -> R.string.account_no_account_for_info_facebook
            CredentialsType.LoginToken -> R.string.account_no_account_for_info_email
        }

        return baseErrorDialog()
            .withText(errorText)
            .withVerticalButtons()
            .withPositiveButton(R.string.account_no_account_for_info_error_button1)
            .withNeutralButton(R.string.account_no_account_for_info_error_button2)
            .withNegativeButton(R.string.account_no_account_for_info_error_button3)
            .withOnClickListener { d, w -> listener(d, w) }
    }
}
