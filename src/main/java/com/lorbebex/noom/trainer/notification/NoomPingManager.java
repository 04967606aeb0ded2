/*
 * Schedules a once-a-day wake-up alarm that broadcasts to NoomPingReceiver near hour 21, with a
 * random offset fixed when it is scheduled. It can also cancel this alarm together with the task
 * notifier alarm. Scheduling is skipped while a matching broadcast PendingIntent still exists, so
 * repeated calls keep the first chosen time.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

/**
 * Schedules the repeating daily ping broadcast.
 */
public class NoomPingManager {

    private Context context;
    private AlarmManager alarmManager;

    private static final int MAX_NOOM_PING_TIME_RANDOM_OFFSET_IN_SECONDS = 9900;

    public NoomPingManager(Context context) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
    
    public static void scheduleRepeatingDailyPing(Context context) {
        NoomPingManager manager = new NoomPingManager(context);
        manager.scheduleRepeatingDailyNoomPingInternal();
    }

    private void scheduleRepeatingDailyNoomPingInternal() {
        if (NoomPingingUtils.isBroadcastScheduled(context, NoomPingReceiver.class, null)) {
            DebugUtils.debugVLog(3, "NoomPingManager", "Already scheduled daily alarm.");
            return;
        }
        Calendar alarmTime = TimeUtils.getCalendarAtHourOfDay(21);
        TimeUtils.addRandomOffsetInSeconds(alarmTime, MAX_NOOM_PING_TIME_RANDOM_OFFSET_IN_SECONDS, true);
        // This check runs after the offset is added, so the first trigger lands in the future. For
        // example, at 23:30 with a computed time of 22:10 today, the alarm first fires at 22:10
        // the next day.
        if (alarmTime.before(Calendar.getInstance()))
            alarmTime.add(Calendar.DAY_OF_MONTH, 1); // if alarm time is in the past, advance to next day
        DebugUtils.debugVLog(3, "NoomPingManager", "Scheduled daily alarm starting at: " + SqlDateUtils.getSQLDateTimeString(alarmTime));
        PendingIntent pendingIntent = NoomPingingUtils.getPendingIntent(context, NoomPingReceiver.class, null);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void cancelAllAlarms() {
        alarmManager.cancel(NoomPingingUtils.getPendingIntent(context, TaskNotifier.class, null));
        PendingIntent pingIntent = NoomPingingUtils.getPendingIntent(context, NoomPingReceiver.class, null);
        alarmManager.cancel(pingIntent);
        // Cancelling the PendingIntent itself, not only the alarm, lets isBroadcastScheduled
        // report false so a later call can schedule again.
        pingIntent.cancel();
    }

}
