/*
 * When the app starts, this launches a background job that brings the alarms in line with the
 * stored reminder settings. It reports itself initialized right away and does not wait for that
 * job to finish. An enabled reminder gets an alarm only if none is pending, timed from the clock's
 * current date and time. A disabled reminder has its alarm cancelled. onStop cancels the job.
 */
package com.solveren.telehealth.reminders

import android.app.AlarmManager
import android.content.Context

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor

import java.time.LocalTime
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MedicationRemindersInitializer
@Inject
constructor(
    private val clock: Clock,
    private val context: Context,
    @IoSupervisor private val scope: CoroutineScope,
    private val remindersRepo: MedicationRemindersSettingsRepo,
    private val alarmManager: AlarmManager,
) : Initializer {

    // Holds the running job so that onStop can cancel it. It is null before onStart and after
    // onStop.
    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

    private fun initialize() {
        job =
            scope.launch {
                // If the settings read fails or returns no entries, nothing runs and existing
                // alarms stay as they are.
                remindersRepo
                    .getSettings()
                    .getOrNull()
                    .orEmpty()
                    .takeUnless { it.isEmpty() }
                    ?.partition { it.isEnabled }
                    ?.run {
                        val enabledReminders = first
                        val disabledReminders = second
                        enabledReminders.forEach { ensureAlarmIsScheduled(it.time, notificationId = it.uuid) }
                        // Cancellation runs for every disabled reminder, whether or not an alarm
                        // is pending.
                        disabledReminders.forEach { alarmManager.cancelExistingReminder(context, it.uuid) }
                    }
            }
    }

    private fun ensureAlarmIsScheduled(
        time: LocalTime,
        notificationId: UUID,
    ) {
        /**
         * Possible cases:
         * - An alarm for the reminder is still pending, no alarm scheduling needed
         * - No alarm for the reminder is pending, so it is scheduled again
         */
        if (alarmManager.isScheduled(context, uuid = notificationId)) return

        // Reached only when no alarm is pending for this UUID. A pending alarm is left unchanged
        // when the app restarts.
        val zonedSystemDateTime = clock.systemDateTime
        val zonedReminderTime = zonedReminderTime(currentDateTime = zonedSystemDateTime, reminderTime = time)
        alarmManager.scheduleReminder(context, zonedReminderTime, notificationId)
    }
}
