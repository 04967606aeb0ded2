/*
 * Builds the PendingIntent a NOOMCOIN_REMINDER notification opens: the host activity's launch
 * intent, with notification extras for that type and the given message id.
 */
package com.solveren.di

import android.app.PendingIntent
import android.content.Context
import com.solveren.noomcoin.reminder.NoomcoinReminderIntentFactory
import com.solveren.notifications.NotificationType
import com.solveren.util.setNotificationExtras
import com.solveren.wlc.ui.HostActivityLauncher
import javax.inject.Inject

class NoomcoinReminderIntentFactoryImpl @Inject constructor(

) : NoomcoinReminderIntentFactory {

    override fun intent(context: Context, messageId: String): PendingIntent {
        return HostActivityLauncher.getIntentToLaunchHost(context)
            .apply {
                setNotificationExtras(NotificationType.NOOMCOIN_REMINDER.type, notificationMessageId = messageId)
            }
            .let {
                // Intent matching ignores extras. So with request code 0 and FLAG_CANCEL_CURRENT,
                // each new reminder cancels any earlier matching PendingIntent, whatever its
                // message id. FLAG_IMMUTABLE meets the mutability flag that Android 12 and later
                // require.
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT )
            }
    }
}
