/*
 * Receives the daily medication-reminder alarm broadcast, finds the matching stored reminder and
 * may post a notification about it. The reminder's UUID travels in the intent data, and onReceive
 * injects dependencies before it does anything else. The work then runs in a coroutine on the IO
 * scope, which keeps the broadcast open until it finishes. Each handled reminder is rescheduled
 * for the same time tomorrow, so the alarms form a chain that lasts only while the reminder can
 * still be found in the settings.
 */
package com.solveren.telehealth.reminders

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.telehealth.R
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.TelehealthParameters
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.usertasks.DayTaskReader
import com.solveren.util.coroutines.Io
import java.time.ZoneId
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.launch

class MedicationRemindersReceiver : BroadcastReceiver() {

  companion object {
    /**
     * The UUID string is stored as the data URI, and handleReminder reads it back with
     * lastPathSegment; differing data also keeps intents for different reminders distinct under
     * Intent.filterEquals.
     */
    fun intent(
      context: Context,
      uuid: UUID,
    ) = Intent(context, MedicationRemindersReceiver::class.java).apply {
      action = INTENT_ACTION
      data = Uri.parse(uuid.toString())
    }
  }

  @Inject
  lateinit var clock: Clock

  @Inject
  @Io
  lateinit var ioScope: CoroutineScope

  @Inject
  lateinit var parameters: Parameters

  @Inject
  lateinit var reminderSettingsRepo: MedicationRemindersSettingsRepo

  @Inject
  lateinit var dayTaskReader: DayTaskReader

  @Inject
  lateinit var alarmManager: AlarmManager

  @Inject
  lateinit var medicationRemindersAnalytics: MedicationRemindersAnalytics

  @Inject
  lateinit var intentFactory: MedicationRemindersNotificationIntentFactory

  @Inject
  lateinit var upcomingMedicationRepo: UpcomingMedicationRepo

  @Inject
  lateinit var medicationTrackerAvailabilityRepo: MedicationTrackerAvailabilityRepo

  override fun onReceive(
    context: Context,
    intent: Intent,
  ) {
    // This must run first because every lateinit field below is filled only by this injection.
    TelehealthComponent(context.applicationContext as Application, context).inject(this)
    // Work is moved off the main thread, and the receiver stays alive until the pending result is
    // finished.
    goAsync(ioScope) {
      handleReminder(context, intent.data)
    }
  }

  private suspend fun handleReminder(context: Context, data: Uri?) {
    // If loading the settings fails or no reminder matches the UUID, it returns before
    // rescheduling, so that reminder's alarm chain ends.
    val reminderSettings = reminderSettingsRepo.getSettings().getOrNull() ?: return
    val reminder = reminderSettings.firstOrNull { it.uuid.toString() == data?.lastPathSegment } ?: return

    // This flag only stops the notification from showing; the reminder is still rescheduled below.
    if (parameters[TelehealthParameters.areLocalMedRemindersEnabled]) {
      if (shouldShowReminder(reminder)) {
        showNotification(context)
      }
    }

    // Schedule the same reminder again for tomorrow.
    alarmManager.scheduleReminder(
      context = context,
      reminderTime = reminder.time.atDate(clock.date.plusDays(1)).atZone(ZoneId.systemDefault()),
      uuid = reminder.uuid,
    )
  }

  /**
   * Short-circuit order means the repos are only queried for an enabled reminder, and the
   * upcoming-medication lookup only happens when the tracker is available.
   */
  private suspend fun shouldShowReminder(reminderSettings: MedicationReminderSetting): Boolean {
    if (!reminderSettings.isEnabled) {
      return false
    }

    return isMedicationTrackerAvailable() && hasIncompleteMedicationToday()
  }

  /**
   * first() suspends until the flow emits and then takes that one value.
   */
  private suspend fun isMedicationTrackerAvailable() = medicationTrackerAvailabilityRepo
    .isMedicationTrackerAvailable
    .first()

  /**
   * This is true only when the next upcoming medication falls on today's date; a date of tomorrow
   * or a null result gives false.
   */
  private suspend fun hasIncompleteMedicationToday() = upcomingMedicationRepo.upcomingMedication()?.date == clock.date

  private fun showNotification(context: Context) {
    val channelId = context.getString(com.solveren.notifications.R.string.reminders_notification_channel_id)
    val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
    val notificationMessage = context.getString(R.string.medication_reminder_notification_message)
    // A fresh UUID per notification links the content intent and the analytics event, and its
    // hashCode serves as the notification id.
    val notificationId = UUID.randomUUID()
    val notification = NotificationCompat
      .Builder(context, channelId)
      .setSmallIcon(com.solveren.notifications.R.drawable.default_notification_icon)
      .setColor(NoomColor.Tarocco.toColorInt())
      .setContentTitle(context.getString(R.string.medication_reminder_notification_title))
      .setContentText(notificationMessage)
      .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
      .setContentIntent(intentFactory.getIntent(context, notificationId))
      .setAutoCancel(true)
      .build()

    manager.notify(notificationId.hashCode(), notification)
    medicationRemindersAnalytics.notificationShown(notificationId)
  }
}

private const val INTENT_ACTION = "com.solveren.android.MEDICATIONREMINDERS"

/**
 * The finally block always finishes the pending result, whether the block completes, is caught or
 * throws.
 */
private fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit,
) {
    val pendingResult = goAsync()

    coroutineScope.launch {
        try {
            block.invoke()
        } catch (e: InterruptedException) {
            NoomLogger.e(
                tag = "MedicationRemindersReceiver",
                message = "Error showing medication reminder notification",
            )
            NoomLogger.log(e)
        } finally {
            pendingResult.finish()
        }
    }
}
