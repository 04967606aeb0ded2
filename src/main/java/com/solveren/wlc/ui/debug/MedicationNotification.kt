/*
 * Describes a scheduled notification identified by a UUID; being a data class, equality compares
 * every constructor property, both intents included.
 */
package com.solveren.wlc.ui.debug

import android.app.PendingIntent
import android.content.Intent
import java.time.ZonedDateTime
import java.util.UUID

data class MedicationNotification(
    override val pendingIntent: PendingIntent,
    override val intent: Intent,
    val uuid: UUID,
    override val nextTriggerTime: ZonedDateTime?,
    override val notificationBody: String,
    override val notificationChannelId: String,
) : ScheduledNotification
