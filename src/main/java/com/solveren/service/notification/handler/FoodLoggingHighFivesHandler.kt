/*
 * Handles food-logging high-five pushes. It may post a notification that opens the host screen,
 * and it always stores the received count and food label for the current date. processInternal
 * shows the notification and tracks its receipt only when the highFivesWithPushNotifications
 * parameter is on and the post-notifications permission is held; the write to
 * receivedHighFivesRepo happens either way. Every such notification uses the fixed id
 * FOOD_LOGGING_HIGH_FIVES, so a newer one replaces an older one in the tray.
 */
package com.solveren.service.notification.handler

import android.Manifest
import android.app.PendingIntent
import android.content.Context

import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.solveren.android.permissions.checkHasPermission
import com.solveren.highfives.ReceivedHighFives
import com.solveren.highfives.ReceivedHighFivesRepo
import com.solveren.highfives.analytics.HighFivesAnalytics
import com.solveren.highfives.highFivesWithPushNotifications
import com.solveren.notification.FoodLoggingHighFiveNotification
import com.solveren.notifications.NotificationIds
import com.solveren.notifications.R
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.system.Clock
import com.solveren.wlc.ui.HostActivityLauncher

import javax.inject.Inject

class FoodLoggingHighFivesHandler @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val receivedHighFivesRepo: ReceivedHighFivesRepo,
    private val parameters: Parameters,
    private val highFivesAnalytics: HighFivesAnalytics,
    analytics: FirebaseAnalytics
) : NotificationHandler<FoodLoggingHighFiveNotification>(analytics) {

    override fun parse(data: Map<String, String>): FoodLoggingHighFiveNotification? {
        return parseValueOrNull(data, key, FoodLoggingHighFiveNotification::class.java)
    }

    override fun processInternal(notification: FoodLoggingHighFiveNotification): Boolean {
        // Both conditions must hold, and the permission check is what meets show's
        // @RequiresPermission. The parameter is read first, so when it is off the permission is
        // never checked.
        if (parameters[highFivesWithPushNotifications] && context.checkHasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            show(notification)
            highFivesAnalytics.trackHighFivesNotificationReceived(notification.message)
        }
        // Regardless of whether the push is shown, keep track of incoming High Fives.
        receivedHighFivesRepo.setHighFives(clock.date, ReceivedHighFives(notification.highFiveCount, notification.foodLabel))
        // Returns true whether or not anything was shown.
        return true
    }

    /**
     * A tap always opens the host screen. Request code 0 with FLAG_CANCEL_CURRENT replaces any
     * earlier matching PendingIntent with a fresh one.
     */
    private fun homeScreenPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            HostActivityLauncher.getIntentToLaunchHost(context),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    private fun show(notification: FoodLoggingHighFiveNotification) {
        val channelId = context.getString(R.string.default_notification_channel_id)
        // No title is set; the message is the only text, used both as content text and as the
        // expanded big text.
        val builtNotification = NotificationCompat.Builder(context, channelId)
            .setContentText(notification.message)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(homeScreenPendingIntent(context))
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat.from(context).notify(NotificationIds.FOOD_LOGGING_HIGH_FIVES, builtNotification)
    }

    companion object {
        const val key = "foodLoggingHighFive"
    }
}
