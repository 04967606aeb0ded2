/*
 * Builds the dialogs for upid verification as Context extensions, so any implementing screen that
 * has a Context can call them. The error dialog reuses the inherited base error dialog.
 */
package com.solveren.ui.program

import android.content.Context
import android.content.DialogInterface
import com.solveren.util.AccountDialogSyntax
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.noom.R

/**
 * Syntax for the dialogs used when verifying an upid.
 */
interface VerifyUpidDialogSyntax : AccountDialogSyntax {

    /**
     * The not-available message and the support footer are joined with a blank line. The caller's
     * listener handles the button click.
     */
    fun Context.upidUnavailableDialog(listener: (dialog: DialogInterface, which: Int) -> Unit): SimpleDialog =
            baseErrorDialog().withText(getString(R.string.activation_error_code_not_available) + "\n\n" +
                    getString(R.string.account_error_footer, getString(R.string.support_email_program)))
                    .withOnClickListener(listener)

    fun Context.validatingUpidDialog(): SimpleDialog = SimpleDialog.createProgressDialog(this) { dialog ->
        dialog.withTitle(R.string.activation_code_submitting_headline)
        dialog.withText(R.string.activation_code_submitting_text)
        // Because the dialog is not cancelable, the user cannot close it. The caller must dismiss
        // it when validation ends.
        dialog.withCancelable(false)
    }
}
