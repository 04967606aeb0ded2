/*
 * Reacts to the day 2 or day 3 action broadcast, matching the action against the known
 * notification objects. The matching object supplies the title, message and id for a notification
 * that opens the app. It then sends an analytics event with the day number.
 */
package com.lorbebex.noom.trainer.notification.sxen607

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.notifications.NotificationInfoBuilder
import com.solveren.wlc.notification.NotificationUtils
import com.lorbebex.noom.NoomLauncher

/**
 * Shows the SXEN607 day 2 and day 3 notifications and tracks that they were shown.
 */
class SXEN607NotificationReceiver : BroadcastReceiver() {

    /**
     * The same method serves both days because every difference between them comes from the
     * SXEN607Notification passed in.
     */
    private fun showNotification(context: Context, notificationType: SXEN607Notification) {
        // Title & Message.
        val resources = context.resources
        val title = resources.getString(notificationType.titleResId)
        val message = resources.getString(notificationType.messageResId)

        // Intent.
        val noomIntent = NoomLauncher.getIntentToLaunchNoom(context)
        // Requires an immutable or mutable pending intent on Android 12.
        val noomPendingIntent: PendingIntent? = PendingIntent.getActivity(
            context,
            0,
            noomIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Show notification.
        val info = NotificationInfoBuilder()
            .id(notificationType.id)
            .title(title)
            .body(message)
            .intent(noomPendingIntent)
            .autoCancel(true)
            .createNotificationInfo()

        // Tracking runs after the notification is handed to NotificationUtils.
        NotificationUtils.showNotification(context, info)

        // Track.
        val day = if (notificationType is SXEN607Notification.Sxen607Day2) 2 else 3
        // The day property is 2 for Sxen607Day2 and 3 for any other type, which here can only be
        // Sxen607Day3.
        LegacyMixpanelClient.getInstance()
            .event(CoachMixpanelEvent.SXEN607_NOTIFICATION_SHOWN)
            .property("day", day)
            .track()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // An action that matches neither object, including a null action, falls through and does
        // nothing.
        when (intent.action) {
            SXEN607Notification.Sxen607Day2.action -> {
                showNotification(context, SXEN607Notification.Sxen607Day2)
            }
            SXEN607Notification.Sxen607Day3.action -> {
                showNotification(context, SXEN607Notification.Sxen607Day3)
            }
        }
    }
}
