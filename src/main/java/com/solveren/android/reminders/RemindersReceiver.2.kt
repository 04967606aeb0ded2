package com.solveren.android.reminders

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.solveren.android.tasks.decorators.WeighInDecorator
import com.solveren.logger.NoomLogger
import com.solveren.notifications.NotificationType
import com.solveren.program.config.ReminderType
import com.solveren.toolbelt.ui.mood.ToolbeltFragment
import com.solveren.util.setNotificationExtras
import com.solveren.weighinreminders.getWeighInReminderBody
import com.solveren.wlc.ui.HostActivityLauncher
import com.lorbebex.noom.R
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val INTENT_ACTION = "com.solveren.android.REMINDERS"

/**
 * Returns null when the fragment is missing, not numeric, or matches none of the known reminder
 * ids.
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
 * Puts the id in the fragment so decodeUri can read it back, e.g. WeighIn gives fragment
 * "268435461".
 */
internal fun encodeUri(type: ReminderType.Modern): Uri =
    Uri.fromParts("noom", "reminders", type.notificationId.toString())

/**
 * decodeUri maps back by these values, so each must stay distinct.
 */
internal val ReminderType.Modern.notificationId: Int
    get() = when (this) {
        ReminderType.Mood -> 268435456
        ReminderType.Activities -> 268435457
        ReminderType.WeighIn -> 268435461
    }

internal fun BroadcastReceiver.goAsync(coroutineScope: CoroutineScope, block: suspend () -> Unit) {
    // The broadcast stays pending until finish() is called after the block.
    val pendingResult = goAsync()
    coroutineScope.launch {
        // Only InterruptedException is caught here; finish() runs in every case.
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
    ReminderType.WeighIn -> getWeighInReminderBody(context)
}

internal fun ReminderType.Modern.notificationTitle(context: Context): String = when (this) {
    ReminderType.Mood -> context.getString(R.string.mood_logging_reminder_notification_title)
    ReminderType.Activities -> context.getString(R.string.activity_reminder_notification_title)
    ReminderType.WeighIn -> context.getString(com.solveren.weighinreminders.R.string.weigh_in_reminders_notification_title)
}

internal fun toolbeltIntent(context: Context): PendingIntent? {
    // Host activity goes first in the back stack, so Back from the toolbelt returns to the host.
    return TaskStackBuilder.create(context)
        .addNextIntent(HostActivityLauncher.getIntentToLaunchHost(context))
        .addNextIntent(ToolbeltFragment.intent(context))
        .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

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
