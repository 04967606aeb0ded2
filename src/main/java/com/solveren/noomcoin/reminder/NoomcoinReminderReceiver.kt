/*
 * Receives the scheduled reminder broadcast, injects its dependencies, decodes the message from
 * the intent's data URI and posts the matching Noomcoin notification. The message travels as a
 * short id string: toMessageId writes it into the intent and the notification's content intent,
 * and fromMessageId reads it back. Showing the notification also reports a shown event to
 * analytics.
 */
package com.solveren.noomcoin.reminder

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.di.DaggerNoomcoinUiComponent
import com.solveren.noomcoin.di.NoomcoinUiComponent
import com.solveren.notifications.NotificationIds
import com.solveren.notifications.NotificationType
import com.solveren.system.Clock
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class NoomcoinReminderReceiver : BroadcastReceiver() {

    public companion object {
        /**
         * The message id goes into the data URI, which also keeps intents for different messages
         * distinct when the platform matches intents, since data takes part in that comparison.
         */
        public fun intent(context: Context, message: NoomcoinReminderMessage): Intent =
            Intent(context, NoomcoinReminderReceiver::class.java).apply {
                action = INTENT_ACTION
                data = Uri.parse(message.toMessageId())
            }
    }

    @Inject
    public lateinit var clock: Clock

    @Inject
    public lateinit var noomcoinReminderIntentFactory: NoomcoinReminderIntentFactory

    @Inject
    public lateinit var notificationAnalyticsService: NotificationAnalyticsServiceMigration

    @IoSupervisor
    @Inject
    public lateinit var scope: CoroutineScope

    /**
     * Returns without posting or logging analytics when no NotificationManager is available.
     */
    public fun showNotification(
        context: Context,
        message: NoomcoinReminderMessage,
    ) {
        val notificationManager = context.getSystemService<NotificationManager>() ?: return

        val channelId =
            context.getString(com.solveren.notifications.R.string.reminders_notification_channel_id)

        val messageResId = when (message) {
            NoomcoinReminderMessage.Default -> com.solveren.noomcoin.R.string.noomcoin_reminder_default_message
            NoomcoinReminderMessage.Seeds -> com.solveren.noomcoin.R.string.noomcoin_reminder_seeds_message
        }

        val notificationBody = context.getString(messageResId)

        val notification: Notification =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(com.solveren.notifications.R.drawable.default_notification_icon)
                .setContentText(notificationBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                .setColor(NoomColor.Tarocco.toColorInt())
                .setContentIntent(noomcoinReminderIntentFactory.intent(context, message.toMessageId()))
                .setAutoCancel(true)
                .build()

        // A fixed notification id, so a new reminder replaces any one still shown.
        notificationManager.notify(NotificationIds.NOOMCOIN_NOTIFICATION, notification)
        notificationAnalyticsService.sendNotificationShown(
            NotificationType.NOOMCOIN_REMINDER.type,
            notificationMessageId = message.toMessageId(),
        )
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Injection has to run first, since the lateinit fields below, including scope, are unset
        // until then.
        @Suppress("UNCHECKED_CAST")
        DaggerNoomcoinUiComponent.builder()
            .dependencies(
                (context.applicationContext as ApplicationWithComponent<NoomcoinUiComponent.Dependencies>).component,
            )
            .build()
            .inject(this)

        scope.launch {
            // An id like "seeds" parses to a URI whose last path segment is "seeds".
            val message = intent.data?.lastPathSegment?.fromMessageId()

            // Null only when the intent has no data or no path segment, because unknown ids decode
            // to Default.
            if (message == null) {
                NoomLogger.w("NoomcoinReminderReceiver", "Unknown message from uri: ${intent.data}")
                return@launch
            }
            showNotification(context, message)
        }
    }
}

private fun NoomcoinReminderMessage.toMessageId() = when (this) {
    NoomcoinReminderMessage.Default -> "default"
    NoomcoinReminderMessage.Seeds -> "seeds"
}

/**
 * Any unrecognised id falls back to Default instead of failing.
 */
private fun String.fromMessageId(): NoomcoinReminderMessage = when (this) {
    "default" -> NoomcoinReminderMessage.Default
    "seeds" -> NoomcoinReminderMessage.Seeds
    else -> NoomcoinReminderMessage.Default
}

private const val INTENT_ACTION = "com.solveren.android.NOOMCOINREMINDER"
