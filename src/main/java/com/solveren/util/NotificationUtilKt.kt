/*
 * Writes notification details into an Intent's extras under fixed string keys. The
 * BasicNotification and NotificationType overloads both pass their data to the string-typed
 * overload. That overload always sets the type key and sets each other key only when its value is
 * non-null, so whatever reads the Intent must treat those extras as optional. Each overload
 * returns the same Intent, which allows chaining.
 */
@file:JvmName("NotificationUtilKt")

package com.solveren.util

import android.content.Intent
import com.solveren.notification.BasicNotification
import com.solveren.notifications.NotificationType

fun Intent.setNotificationExtras(notification: BasicNotification): Intent {
    return setNotificationExtras(
        notificationType = notification.tag,
        notificationId = notification.id,
        notificationMessageId = notification.notificationMessageId,
        variant = notification.variant,
        deeplinkUrl = notification.deeplinkUrl,
        additionalData = notification.additionalData,
    )
}

fun Intent.setNotificationExtras(notificationType: NotificationType): Intent {
    // Only the type string is written: no id, message id, variant, link or additional data.
    return setNotificationExtras(notificationType = notificationType.type)
}

fun Intent.setNotificationExtras(
    notificationType: String,
    notificationId: Int? = null,
    notificationMessageId: String? = null,
    variant: String? = null,
    deeplinkUrl: String? = null,
    additionalData: Map<String, String>? = null,
): Intent {
    putExtra("notificationTypeKey", notificationType)

    if (notificationId != null) {
        putExtra("notificationIdKey", notificationId)
    }
    if (notificationMessageId != null) {
        putExtra("notificationMessageIdKey", notificationMessageId)
    }
    if (variant != null) {
        putExtra("variantKey", variant)
    }
    if (deeplinkUrl != null) {
        putExtra("deeplinkUrlKey", deeplinkUrl)
    }
    if (additionalData != null) {
        // putExtra only accepts hashMap so we force conversion.
        val mutableMap = HashMap(additionalData)
        putExtra("additionalDataKey", mutableMap)
    }

    return this
}
