/*
 * Handles reminder broadcasts and turns them into tapped-to-open notifications. The caller builds
 * an intent whose URI carries the reminder type, using encodeUri. When the intent arrives,
 * onReceive decodes it back and runs handleReminder on an injected IO scope through a goAsync
 * wrapper. That handler checks whether the notification should show, builds it with a per-type
 * title, text and PendingIntent, posts it under the type's notification id, and then records
 * analytics.
 */
package com.solveren.android.reminders

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.lorbebex.noom.R
import com.solveren.android.tasks.decorators.WeighInDecorator
import com.solveren.logger.NoomLogger
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.notifications.NotificationIds
import com.solveren.notifications.NotificationType
import com.solveren.program.config.ReminderType
import com.solveren.toolbelt.ui.mood.ToolbeltFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.util.injector
import com.solveren.util.coroutines.Io
import com.solveren.util.setNotificationExtras
import com.solveren.weighinreminders.WeighInReminderService
import com.solveren.weighinreminders.getWeighInReminderBody
import com.solveren.wlc.ui.HostActivityLauncher
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val INTENT_ACTION = "com.solveren.android.REMINDERS"

/**
 * Reads the reminder back from the URI fragment. A missing fragment, a fragment that is not a
 * number, or an id that matches no type all give null.
 */
internal fun decodeUri(uri: Uri): ReminderType.Modern? {
    val notificationId = uri.fragment?.toIntOrNull() ?: return null
    return when (notificationId) {
        ReminderType.Mood.notificationId -> ReminderType.Mood
        ReminderType.Activities.notificationId -> ReminderType.Activities
        ReminderType.WeighIn.notificationId -> ReminderType.WeighIn
        else -> null
    }
}

/**
 * Builds a URI of the form noom:reminders#<id>. The id sits in the fragment, which is the only
 * part decodeUri reads.
 */
internal fun encodeUri(type: ReminderType.Modern): Uri =
    Uri.fromParts("noom", "reminders", type.notificationId.toString())

/**
 * Each type has its own id. This id is used both in the URI and as the notify() id, so a new
 * reminder replaces an earlier one of the same type.
 */
internal val ReminderType.Modern.notificationId: Int
    get() = when (this) {
        ReminderType.Mood -> NotificationIds.MOOD_REMINDER
        ReminderType.Activities -> NotificationIds.ACTIVITIES_REMINDER
        ReminderType.WeighIn -> NotificationIds.WEIGH_IN_REMINDER
    }

/**
 * Keeps the broadcast alive while block runs in the given scope. finish() sits in finally, so the
 * pending result is released whether block returns or throws.
 */
internal fun BroadcastReceiver.goAsync(coroutineScope: CoroutineScope, block: suspend () -> Unit) {
    val pendingResult = goAsync()
    coroutineScope.launch {
        try {
            block()
        } catch (e: InterruptedException) {
            NoomLogger.e("RemindersReceiver", "Error showing reminder notification")
            NoomLogger.log(e)
        } finally {
            pendingResult.finish()
        }
    }
}

internal fun ReminderType.Modern.notificationMessage(context: Context): String = when (this) {
    ReminderType.Mood -> context.getString(R.string.mood_logging_reminder_notification_message)
    ReminderType.Activities -> context.getString(R.string.activity_reminder_notification_message)
    ReminderType.WeighIn -> context.getWeighInReminderBody()
}

internal fun ReminderType.Modern.notificationTitle(context: Context): String = when (this) {
    ReminderType.Mood -> context.getString(R.string.mood_logging_reminder_notification_title)
    ReminderType.Activities -> context.getString(R.string.activity_reminder_notification_title)
    ReminderType.WeighIn -> context.getString(R.string.weigh_in_reminders_notification_title)
}

/**
 * The task stack puts the host first and the toolbelt on top, so pressing back from the toolbelt
 * lands in the host. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
 * code and intent.
 */
internal fun toolbeltIntent(context: Context): PendingIntent? {
    return TaskStackBuilder.create(context)
        .addNextIntent(HostActivityLauncher.getIntentToLaunchHost(context))
        .addNextIntent(ToolbeltFragment.intent(context))
        .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/**
 * Opens the weigh-in screen for today's date. The notification extras are added before wrapping,
 * so the launched activity can see which notification opened it.
 */
internal fun weighInIntent(context: Context): PendingIntent {
    return WeighInDecorator.getIntentToLaunch(
        context,
        LocalDate.now(),
    )
        .setNotificationExtras(NotificationType.WEIGH_IN_REMINDER)
        .let { intent ->
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
}

class RemindersReceiver : BroadcastReceiver() {

    @Inject
    lateinit var moodLoggingIntentFactory: MoodLoggingIntentFactory

    @Inject
    lateinit var notificationAnalytics: NotificationAnalyticsService

    @Inject
    lateinit var weighInReminderService: WeighInReminderService

    /**
     * The scope that goAsync runs reminder handling on.
     */
    @Inject
    @Io
    lateinit var ioScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // The lateinit fields must be injected first; any of them used before this point would
        // throw.
        context.injector().inject(this)
        // Only a URI that decodes to a known type starts async work. A missing or unknown URI is
        // just logged.
        intent.data?.let(::decodeUri)?.let { reminderType ->
            goAsync(ioScope) {
                handleReminder(context, reminderType)
            }
        } ?: run {
            NoomLogger.e(TAG, "Unknown reminder type, uri: ${intent.data}")
        }
    }

    private suspend fun handleReminder(context: Context, reminderType: ReminderType.Modern) {
        // When the check says no, nothing is posted and no analytics event is sent.
        if (!shouldShowReminderNotification(reminderType)) return
        val channelId = context.getString(com.solveren.notifications.R.string.default_notification_channel_id)
        // If the NotificationManager cannot be obtained, the method returns early and skips both
        // the notification and the analytics call.
        val manager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        ) ?: return
        sendReminderNotification(manager, context, reminderType, channelId)
        // This runs only after notify() has been called, so it reports notifications that were
        // actually posted.
        notificationAnalytics.sendNotificationShown(reminderType.toNotificationType())
    }

    private suspend fun shouldShowReminderNotification(
        reminderType: ReminderType.Modern,
    ) = when (reminderType) {
        ReminderType.Activities -> true
        ReminderType.Mood -> true
        // Only weigh-in reminders are gated; this suspending check is why handleReminder runs off
        // the main thread.
        ReminderType.WeighIn -> weighInReminderService.shouldShowReminderNotification()
    }

    private fun sendReminderNotification(
        manager: NotificationManager,
        context: Context,
        reminderType: ReminderType.Modern,
        channelId: String,
    ) {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(com.lorbebex.noom.R.mipmap.app_icon)
            .setContentTitle(reminderType.notificationTitle(context))
            .setContentText(reminderType.notificationMessage(context))
            .setContentIntent(notificationIntent(reminderType, context))
            .setAutoCancel(true)
        val notification = builder.build()
        val id = reminderType.notificationId
        manager.notify(id, notification)
    }

    /**
     * Each type gets its own tap target: the toolbelt, mood logging, or the weigh-in screen.
     */
    private fun notificationIntent(reminderType: ReminderType.Modern, context: Context): PendingIntent? {
        return when (reminderType) {
            ReminderType.Activities -> toolbeltIntent(context)
            ReminderType.Mood -> context.moodLoggingPendingIntent()
            ReminderType.WeighIn -> weighInIntent(context)
        }
    }

    /**
     * Opens mood logging in a modal card on top of the host, with Deeplink as the origin. It uses
     * the same request code and flags as toolbeltIntent.
     */
    private fun Context.moodLoggingPendingIntent(): PendingIntent? {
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
         * The data URI carries the type for onReceive to decode. Because the URI differs by type,
         * intents for different types are not equal under Intent.filterEquals.
         */
        fun intent(context: Context, reminderType: ReminderType.Modern): Intent {
            return Intent(context, RemindersReceiver::class.java).apply {
                action = ACTION
                data = encodeUri(reminderType)
            }
        }
    }
}
