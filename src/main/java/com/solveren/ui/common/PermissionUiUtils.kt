/*
 * Builds two dialogs for runtime permission flows: one sends the user to this app's system
 * settings page, and the other asks the user to accept or decline a rationale and reports the
 * choice through a callback. Both build the dialog with simpleComposeDialog from localized title,
 * description and button strings, then return it.
 */
package com.solveren.ui.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import com.solveren.common.ui.R
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog

/**
 * The primary button opens the application details settings screen for this app, using a package
 * URI built from context.packageName, and then dismisses the dialog; the secondary button only
 * dismisses it.
 */
fun createPermissionNotGrantedDialog(
    context: Context,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int
): Dialog {
    // The variable is declared before it is assigned so the button lambdas can capture it and
    // dismiss their own dialog; by the time a button is tapped, it refers to the created dialog.
    var dialog: SimpleDialog? = null
    dialog = context.simpleComposeDialog(
        title = context.getString(titleResId),
        description = context.getString(descriptionResId),
        primaryActionText = context.getString(R.string.permission_navigate_to_app_settings),
        onPrimaryAction = {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            context.startActivity(intent)
            dialog?.dismiss()
        },
        secondaryActionText = context.getString(R.string.permission_navigate_to_app_settings_cancel),
        onSecondaryAction = {
            dialog?.dismiss()
        }
    )
    return dialog
}

/**
 * rationaleCallback receives true for the primary button and false for the secondary one, and it
 * runs before the dialog is dismissed.
 */
fun createPermissionRationaleDialog(
    context: Context,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    rationaleCallback: (Boolean) -> Unit
): Dialog {
    var dialog: SimpleDialog? = null
    dialog = context.simpleComposeDialog(
        title = context.getString(titleResId),
        description = context.getString(descriptionResId),
        primaryActionText = context.getString(R.string.permission_rationale_ok),
        onPrimaryAction = {
            rationaleCallback(true)
            dialog?.dismiss()
        },
        secondaryActionText = context.getString(R.string.permission_rationale_cancel),
        onSecondaryAction = {
            rationaleCallback(false)
            dialog?.dismiss()
        }
    )
    return dialog
}
