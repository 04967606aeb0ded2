package com.solveren.noomcoin.reminder

import android.app.PendingIntent
import android.content.Context

/**
 * An interface for a factory class that generates pending intent that can be run when user
 * clicks Noomcoin Reminder notification.
 */
public interface NoomcoinReminderIntentFactory {

    /**
     * Generates pending intent that will be run when user clicks the notification.
     *
     * @param context [Context]
     * @param messageId Id of message. Can be used when building intent.
     * @return [PendingIntent]
     */
    public fun intent(context: Context, messageId: String): PendingIntent
}
