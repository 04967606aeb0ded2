/*
 * Creates the PendingIntent for a medication-reminder notification. It opens the medication
 * tracker with the notification referrer and the notification's UUID, stacked above the host
 * activity so that Back lands in the host.
 */
package com.lorbebex.noom.trainer.notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics
import com.solveren.telehealth.reminders.MedicationRemindersNotificationIntentFactory
import com.solveren.wlc.ui.HostActivityLauncher
import java.util.UUID
import javax.inject.Inject

internal class MedicationRemindersNotificationIntentFactoryImpl @Inject constructor() :
    MedicationRemindersNotificationIntentFactory {
    override fun getIntent(context: Context, notificationId: UUID): PendingIntent {
        val medicationTrackerIntent =
            MedicationTrackerActivity.intent(
                context,
                MedicationTrackerAnalytics.MedicationTrackerReferrer.NOTIFICATION,
                notificationId,
            )

        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent that matches this one (request
        // code 0 and equal intents) and replaces it, so an older notification holding the old one
        // can no longer fire it.
        return TaskStackBuilder.create(context)
            .addNextIntent(HostActivityLauncher.getIntentToLaunchHost(context))
            .addNextIntent(medicationTrackerIntent)
            .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) as PendingIntent
    }
}
