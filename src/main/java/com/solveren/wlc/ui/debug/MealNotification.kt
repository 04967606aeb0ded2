/*
 * Describes a scheduled notification keyed by a meal time slot string, carrying its intents, body
 * text, channel id and nullable trigger time.
 */
package com.solveren.wlc.ui.debug

import android.app.PendingIntent
import android.content.Intent
import java.time.ZonedDateTime

data class MealNotification(
    override val pendingIntent: PendingIntent,
    override val intent: Intent,
    val timeSlot: String,
    override val nextTriggerTime: ZonedDateTime?,
    override val notificationBody: String,
    override val notificationChannelId: String,
) : ScheduledNotification
