/*
 * Builds the two notification-permission dialogs by passing notification-specific title and
 * description string resources to the shared permission dialog factories. The JvmName annotation
 * fixes the Java class name, so Java callers use
 * NotificationUiUtilsKt.createNotificationPermissionDialog.
 */
@file:JvmName("NotificationUiUtilsKt")

package com.solveren.notifications

import android.app.Dialog
import android.content.Context
import com.solveren.ui.common.createPermissionNotGrantedDialog
import com.solveren.ui.common.createPermissionRationaleDialog

/**
 * The callback is passed through unchanged, and the shared factory decides when it runs.
 */
fun createNotificationPermissionDialog(context: Context, rationaleCallback: (Boolean) -> Unit): Dialog {
    return createPermissionRationaleDialog(
        context,
        R.string.notification_permission_rationale_title,
        R.string.notification_permission_rationale_description,
        rationaleCallback
    )
}

/**
 * Unlike the rationale dialog, this one takes no callback.
 */
fun createNotificationPermissionNotGrantedDialog(context: Context): Dialog {
    return createPermissionNotGrantedDialog(
        context,
        R.string.notification_permission_not_granted_dialog_title,
        R.string.notification_permission_not_granted_dialog_description
    )
}
