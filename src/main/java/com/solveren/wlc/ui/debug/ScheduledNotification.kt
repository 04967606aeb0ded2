/*
 * Describes a scheduled notification by its intent and pending intent, channel, body text, and a
 * next trigger time that may be null.
 */
package com.solveren.wlc.ui.debug

import android.app.PendingIntent
import android.content.Intent
import java.time.ZonedDateTime

sealed interface ScheduledNotification {
    val intent: Intent
    val pendingIntent: PendingIntent
    val notificationChannelId: String
    val nextTriggerTime: ZonedDateTime?
    val notificationBody: String
}
