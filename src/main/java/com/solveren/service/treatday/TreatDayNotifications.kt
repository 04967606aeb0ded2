/*
 * Posts a treat day notification whose tap opens the host activity tagged with the notification
 * type. The annotation requires callers to hold POST_NOTIFICATIONS, and the receiver checks for it
 * before calling.
 */
package com.solveren.service.treatday

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import com.solveren.notifications.NotificationType
import com.solveren.notifications.R
import com.solveren.util.setNotificationExtras
import com.solveren.wlc.ui.HostActivityLauncher

//region Notifications
@RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
fun NotificationManager.sendNotification(
    context: Context,
    notificationId: Int,
    type: NotificationType,
    text: String
) {
    val channelId = context.getString(R.string.default_notification_channel_id)
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.notification_icon)
        .setContentText(text)
        .setContentIntent(homeScreenPendingIntent(context, type))
        .setAutoCancel(true)
        .build()
    // Posting again with the same notificationId replaces the notification already shown instead
    // of adding a second one.
    notify(notificationId, notification)
}

/**
 * Every call uses request code 0 with FLAG_CANCEL_CURRENT, so each call cancels the earlier
 * PendingIntent for this intent and builds a new one carrying the current type's extras.
 */
private fun homeScreenPendingIntent(
    context: Context,
    type: NotificationType
): PendingIntent = PendingIntent.getActivity(
    context,
    0,
    HostActivityLauncher.getIntentToLaunchHost(context).setNotificationExtras(type),
    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
)
//endregion
