/*
 * Context extensions that build account error dialogs. baseErrorDialog sets the shared title,
 * clickable links and OK button, and unknownErrorDialog adds the unknown-error text and a click
 * callback on top of it.
 */
package com.solveren.util

import android.content.Context
import android.content.DialogInterface
import com.solveren.foodlogging.R
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog

/**
 * Denotes a class that implements dialogs reused in account flows.
 */
interface AccountDialogSyntax {
    fun Context.baseErrorDialog(): SimpleDialog =
        SimpleDialog
            .createSimpleDialog(this)
            .disableAutoLink()
            .makeLinksInDialogTextClickable()
            .withTitle(com.lorbebex.noom.R.string.account_error_headline)
            .withPositiveButton(R.string.ok)

    /**
     * The lambda forwards the dialog and the button index to listener unchanged.
     */
    fun Context.unknownErrorDialog(listener: (DialogInterface, Int) -> Unit): SimpleDialog =
        baseErrorDialog()
            .withText(com.lorbebex.noom.R.string.account_unknown_error)
            .withOnClickListener { dialog, which -> listener(dialog, which) }
}
