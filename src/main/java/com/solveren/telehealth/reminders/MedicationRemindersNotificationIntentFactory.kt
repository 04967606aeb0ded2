/*
 * Builds the PendingIntent for a reminder notification identified by UUID.
 */
package com.solveren.telehealth.reminders

import android.app.PendingIntent
import android.content.Context

import java.util.UUID

interface MedicationRemindersNotificationIntentFactory {

    fun getIntent(context: Context, notificationId: UUID): PendingIntent
}
