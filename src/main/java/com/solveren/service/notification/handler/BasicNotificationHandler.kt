/*
 * Turns a parsed BasicNotification into a posted system notification and records that it was
 * shown. parse reads the object stored under the "notification" key. processInternal checks the
 * post-notifications permission, then calls sendNotification followed by trackNotificationShown.
 * sendNotification gets its channel, tap intent and pending intent from the open hooks
 * getNotificationChannelId, getIntent and getPendingIntent, so a subclass can change any one of
 * them and still reuse the build. The tap intent opens the deeplink screen when a deeplink URL is
 * present and the host screen otherwise.
 */
package com.solveren.service.notification.handler

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.solveren.android.permissions.checkHasPermission
import com.solveren.logger.NoomLogger
import com.solveren.notification.BasicNotification
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.notifications.R
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.ui.deeplink.DeeplinkActivity
import com.solveren.util.setNotificationExtras
import com.solveren.wlc.ui.HostActivityLauncher

/**
 * Key in the incoming data map whose value parse hands to parseValueOrNull.
 */
private const val NOTIFICATION_KEY = "notification"

/**
 * Kept open with a protected context so that a subclass, such as HighFiveHandler, can narrow parse
 * or add work to processInternal and still reuse the sending path.
 */
open class BasicNotificationHandler(
    protected val context: Context,
    analytics: FirebaseAnalytics,
    private val notificationAnalyticsService: NotificationAnalyticsService
) : NotificationHandler<BasicNotification>(analytics) {
    override fun parse(data: Map<String, String>): BasicNotification? {
        return parseValueOrNull(data, NOTIFICATION_KEY, BasicNotification::class.java)
    }

    override fun processInternal(notification: BasicNotification): Boolean {
        // Posting is only attempted when the permission is held, and this check is what meets the
        // @RequiresPermission on sendNotification.
        if (context.checkHasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            sendNotification(notification)
            // The shown event is tracked only after sendNotification returns, so an exception
            // thrown while building or posting skips the analytics call.
            trackNotificationShown(notification)
            return true
        } else {
            // Without the permission nothing is posted or tracked, and false is returned after the
            // warning.
            NoomLogger.w("NotificationHandler", "POST_NOTIFICATIONS permission is not granted.")
            return false
        }
    }

    /**
     * A null deeplinkUrl falls through the elvis to the host-launch intent, while any non-null URL
     * goes to the deeplink activity.
     */
    private fun getIntentForDeeplinkUrl(deeplinkUrl: String?): Intent =
        deeplinkUrl?.let { DeeplinkActivity.getDeeplinkActivityIntent(context, deeplinkUrl) }
            ?: HostActivityLauncher.getIntentToLaunchHost(context)

    private fun trackNotificationShown(notification: BasicNotification) {
        notificationAnalyticsService.sendNotificationShown(
            notification.tag,
            notification.notificationMessageId,
            notification.variant,
            notification.deeplinkUrl,
            notification.additionalData
        )
    }

    /**
     * Whichever intent was chosen is passed through setNotificationExtras with this notification,
     * so the deeplink path and the host path both go through it.
     */
    open fun getIntent(notification: BasicNotification): Intent =
        getIntentForDeeplinkUrl(notification.deeplinkUrl).setNotificationExtras(notification)

    open fun getNotificationChannelId(notification: BasicNotification): String =
        context.getString(R.string.default_notification_channel_id)

    /**
     * The request code is always 0, so intents that PendingIntent treats as equal share one slot.
     * FLAG_CANCEL_CURRENT cancels the earlier PendingIntent and creates a fresh one with the new
     * extras, and FLAG_IMMUTABLE keeps the receiver from altering the intent.
     */
    open fun getPendingIntent(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    open fun sendNotification(notification: BasicNotification) {
        val channelId = getNotificationChannelId(notification)
        val intent = getIntent(notification)
        // The message is set both as content text and as BigTextStyle text so it can expand past
        // one line, and auto-cancel removes the notification once it is tapped.
        val builtNotification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(getPendingIntent(context, intent))
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setAutoCancel(true)
            .build()

        // notification.id is the notify id, so a later notification with the same id replaces the
        // earlier one in the tray.
        NotificationManagerCompat.from(context).notify(notification.id, builtNotification)
    }
}
