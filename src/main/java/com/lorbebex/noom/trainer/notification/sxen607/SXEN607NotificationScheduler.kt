/*
 * Schedules a notification's broadcast alarm using that notification's action, the action the
 * receiver matches on. Before scheduling, it cancels any notification already posted under the
 * same id. The trigger time gets a random offset bounded by a parameter.
 */
package com.lorbebex.noom.trainer.notification.sxen607

import android.app.NotificationManager
import android.content.Context
import com.solveren.common.utils.TimeUtils
import com.solveren.common.utils.asCalendar
import com.solveren.notifications.NotificationParameters
import com.solveren.parameters.Parameters
import com.lorbebex.common.android.utils.SystemAlarmScheduler
import java.time.LocalDateTime
import java.util.Calendar
import javax.inject.Inject

class SXEN607NotificationScheduler @Inject constructor(
    private val context: Context,
    private val parameters: Parameters
) {

    /**
     * The NotificationManager is looked up once when the scheduler is constructed.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun cancelNotification(notification: SXEN607Notification) {
        notificationManager.cancel(notification.id)
    }

    fun schedule(notification: SXEN607Notification, time: LocalDateTime) {
        // Clears an already-posted notification of this type before arming a new alarm.
        cancelNotification(notification)

        val scheduler = SystemAlarmScheduler(context, notification.action, true)
        val calendar: Calendar = time.asCalendar()
        // This parameter sets the maximum number of seconds that addRandomOffsetInSeconds may
        // shift the calendar.
        val maxRandomOffsetInSeconds: Int = parameters[NotificationParameters.notificationTimeOffsetInSeconds]
        TimeUtils.addRandomOffsetInSeconds(
            calendar,
            maxRandomOffsetInSeconds,
            false
        )
        // 24 × 60 × 60 × 1000 gives 86,400,000 ms, which is passed alongside the offset trigger
        // time.
        val twentyFourHoursInMillis = 24 * 60 * 60 * 1000L

        scheduler.scheduleAlarm(calendar.timeInMillis, twentyFourHoursInMillis)
    }

}
