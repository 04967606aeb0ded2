/*
 * Describes a scheduled notification tagged by reminder type and title, alongside its intents,
 * body text, channel id and optional trigger time.
 */
package com.solveren.wlc.ui.debug

import android.app.PendingIntent
import android.content.Intent
import java.time.ZonedDateTime

data class GeneralNotification(
    override val pendingIntent: PendingIntent,
    override val intent: Intent,
    val reminderType: String,
    val title: String,
    override val nextTriggerTime: ZonedDateTime?,
    override val notificationBody: String,
    override val notificationChannelId: String,
) : ScheduledNotification
