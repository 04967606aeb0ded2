/*
 * Schedules and cancels recurring alarms for background broadcast receivers through AlarmUtils,
 * each identified by its receiver class. scheduleTasks and cancelScheduledTasks act on the same
 * three jobs: the keep-alive ping, the downloadable database update and the update-message fetch.
 * Task generation and pedometer sync are scheduled on their own. The pedometer receiver
 * reschedules itself. Calls to scheduleNextAlarm pass an hour and a minute, then a further value
 * passed through unchanged, then whether an existing alarm is replaced.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.solveren.android.common.utils.AlarmUtils;
import com.solveren.service.tasks.DailyTaskGenerationAndSyncBroadcastReceiver;
import com.solveren.wlc.databases.download.DailyDownloadableDatabaseUpdateBroadcastReceiver;
import com.lorbebex.noom.coachredesign.DailyPedometerTaskSyncBroadcastReceiver;
import com.lorbebex.noom.updatemessage.DailyUpdateMessageFetchBroadcastReceiver;

import java.util.Calendar;

public class ScheduledBackgroundTaskManager {
    /**
     * Not covered by cancelScheduledTasks; it must be cancelled through this method.
     */
    public static void cancelDailyTaskGenerationAndSync(Context context) {
        AlarmUtils.cancelAlarm(context, DailyTaskGenerationAndSyncBroadcastReceiver.class);
    }

    public static void cancelDailyUpdateMessageFetch(Context context) {
        AlarmUtils.cancelAlarm(context, DailyUpdateMessageFetchBroadcastReceiver.class);
    }

    public static void cancelNextKeepAlivePing(Context context) {
        AlarmUtils.cancelAlarm(context, DailyKeepAlivePingBroadcastReceiver.class);
    }

    public static void cancelScheduledTasks(Context context) {
        cancelNextKeepAlivePing(context);
        DailyDownloadableDatabaseUpdateBroadcastReceiver.cancelDailyDownloadableDatabaseUpdate(context);
        cancelDailyUpdateMessageFetch(context);
    }

    public static void scheduleDailyTaskGenerationAndSync(Context context, boolean rescheduleIfAlreadyScheduled) {
        // Runs at 1:00 and replaces an existing alarm only when the caller asks.
        AlarmUtils.scheduleNextAlarm(context, DailyTaskGenerationAndSyncBroadcastReceiver.class,
                1, 0, 300, rescheduleIfAlreadyScheduled);
    }

    /**
     * The receiver syncs the previous days' step tasks and calls this again for the next day.
     */
    public static void scheduleDailyPedometerTaskSync(Context context) {
        // Runs at 3:00 and never replaces an alarm that is already set.
        AlarmUtils.scheduleNextAlarm(context, DailyPedometerTaskSyncBroadcastReceiver.class,
                3, 0, 120, false);
    }

    public static void scheduleDailyUpdateMessageFetch(Context context) {
        // Runs at 2:00 and never replaces an alarm that is already set.
        AlarmUtils.scheduleNextAlarm(context, DailyUpdateMessageFetchBroadcastReceiver.class,
                2, 0, 180, false);
    }

    public static void scheduleNextKeepAlivePing(Context context, boolean rescheduleIfAlreadyScheduled) {
        final Calendar calendar = Calendar.getInstance();
        final int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int curMinute = calendar.get(Calendar.MINUTE);
        // At 14:35, true gives 15:35 and false gives 14:35. At 23:xx, true yields hour 24, which
        // is passed on unchanged. The flag only moves the hour; AlarmUtils always receives false
        // here.
        final int alarmHour = rescheduleIfAlreadyScheduled ? (curHour + 1) : curHour;
        AlarmUtils.scheduleNextAlarm(context, DailyKeepAlivePingBroadcastReceiver.class,
                alarmHour, curMinute, 120, false);
    }

    public static void scheduleTasks(Context context) {
        // true places the ping one hour after the current time.
        scheduleNextKeepAlivePing(context, true);
        DailyDownloadableDatabaseUpdateBroadcastReceiver.scheduleDailyDownloadableDatabaseUpdate(context);
        scheduleDailyUpdateMessageFetch(context);
    }
}
