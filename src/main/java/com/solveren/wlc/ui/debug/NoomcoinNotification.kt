/*
 * A scheduled notification entry that satisfies ScheduledNotification and adds a message id beside
 * its intents, trigger time, body and channel.
 */
package com.solveren.wlc.ui.debug

import android.app.PendingIntent
import android.content.Intent
import java.time.ZonedDateTime

data class NoomcoinNotification(
    override val pendingIntent: PendingIntent,
    override val intent: Intent,
    val messageId: String,
    override val nextTriggerTime: ZonedDateTime?,
    override val notificationBody: String,
    override val notificationChannelId: String
) : ScheduledNotification
