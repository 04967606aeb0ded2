package com.solveren.android.reminders

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.solveren.logger.NoomLogger
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.program.config.ReminderType
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.util.injector
import com.solveren.util.coroutines.Io
import com.solveren.weighinreminders.WeighInReminderService
import com.solveren.wlc.ui.HostActivityLauncher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class RemindersReceiver : BroadcastReceiver() {

    @Inject
    lateinit var moodLoggingIntentFactory: MoodLoggingIntentFactory

    @Inject
    lateinit var notificationAnalytics: NotificationAnalyticsService

    @Inject
    lateinit var weighInReminderService: WeighInReminderService

    @Inject
    @Io
    lateinit var ioScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must run first, because every injected field, ioScope included, is used below.
        context.injector().inject(this)
        // No data, or data that does not decode to a reminder type, is only logged and shows no
        // notification.
        intent.data?.let(::decodeUri)?.let { reminderType ->
            goAsync(ioScope) {
                handleReminder(context, reminderType)
            }
        } ?: run {
            NoomLogger.e(TAG, "Unknown reminder type, uri: ${intent.data}")
        }
    }

    private suspend fun handleReminder(context: Context, reminderType: ReminderType.Modern) {
        // A suppressed weigh-in reminder posts nothing and sends no shown event.
        if (!shouldShowReminderNotification(reminderType)) return
        val channelId = context.getString(com.solveren.notifications.R.string.default_notification_channel_id)
        // Without a NotificationManager nothing is posted, so no shown event is sent.
        val manager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        ) ?: return
        sendReminderNotification(manager, context, reminderType, channelId)
        // Reported only after notify has been called.
        notificationAnalytics.sendNotificationShown(reminderType.toNotificationType())
    }

    private suspend fun shouldShowReminderNotification(
        reminderType: ReminderType.Modern,
    ) = when (reminderType) {
        ReminderType.Activities -> true
        ReminderType.Mood -> true
        ReminderType.WeighIn -> weighInReminderService.shouldShowReminderNotification()
    }

    private fun sendReminderNotification(
        manager: NotificationManager,
        context: Context,
        reminderType: ReminderType.Modern,
        channelId: String,
    ) {
        // Auto-cancel dismisses the notification once it is tapped.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(com.lorbebex.noom.R.mipmap.app_icon)
            .setContentTitle(notificationTitle(reminderType, context))
            .setContentText(notificationMessage(reminderType, context))
            .setContentIntent(notificationIntent(reminderType, context))
            .setAutoCancel(true)
        val notification = builder.build()
        // The id is fixed per reminder type, so a repeat of the same type replaces the earlier
        // notification.
        val id = reminderType.notificationId
        manager.notify(id, notification)
    }

    private fun notificationIntent(reminderType: ReminderType.Modern, context: Context): PendingIntent {
        return when (reminderType) {
            ReminderType.Activities -> context.toolbeltIntent()
            ReminderType.Mood -> context.moodLoggingPendingIntent()
            ReminderType.WeighIn -> context.weighInIntent()
        }
    }

    private fun Context.moodLoggingPendingIntent(): PendingIntent {
        // The host activity sits below the mood card, so going back from the card lands in the
        // host. FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
        // FLAG_IMMUTABLE gives the explicit mutability that recent Android versions require.
        return TaskStackBuilder.create(this)
            .addNextIntent(HostActivityLauncher.getIntentToLaunchHost(this))
            .addNextIntent(
                SimpleModalCardActivity.getIntentToStartActivity(
                    this,
                    moodLoggingIntentFactory.moodLoggingFragment(),
                    moodLoggingIntentFactory.moodLoggingArguments(
                        MoodLoggingOrigin.Deeplink,
                    ),
                    false,
                )
            )
            .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {

        private const val TAG = "RemindersReceiver"
        private const val ACTION = "com.solveren.android.REMINDERS"

        /**
         * The reminder type travels in the data URI, and onReceive decodes it back.
         */
        fun intent(context: Context, reminderType: ReminderType.Modern): Intent {
            return Intent(context, RemindersReceiver::class.java).apply {
                action = ACTION
                data = reminderType.encodeUri()
            }
        }
    }
}
