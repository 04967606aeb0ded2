package com.lorbebex.CardioTrainer.weightloss.reminders;

import com.solveren.util.ContextExtensionsKt;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solveren.android.exerciselogging.scheduler.WorkoutSchedule;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleSettings;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Schedules the next exercise schedule reminder and the repeating update of the ongoing seven day summary notification.
 */
public class ReminderScheduler {
    private static final String TAG = "ReminderScheduler";

    /**
     * Both alarms use this action and are told apart only by their data URI. Intent matching
     * compares data, so the two pending intents do not replace each other.
     */
    public static final String REMINDER_INTENT_ACTION = "com.lorbebex.CardioTrainer.weightloss.reminders.REMINDER_ALERT";

    public static final Uri EXERCISE_SCHEDULE_REMINDER_INTENT_DATA_URI = Uri
            .parse("cardiotrainer://reminders/exercise_schedule");
    public static final Uri ONGOING_VIEW_INTENT_DATA_URI = Uri
            .parse("cardiotrainer://reminders/ongoing_exercise_view");
    protected WorkoutSchedule workoutSchedule;
    private final Context appContext;

    public ReminderScheduler(Context context) {
        appContext = context;
        workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(appContext);
    }

    /**
     * Returns the earliest next reminder time in milliseconds across the whole week, or -1 if no
     * workout has a reminder. A tie keeps the first one found, because after() is strict.
     */
    protected long calculateNextExerciseScheduleReminderTime() {
        Calendar result = null;

        // Calendar.SUNDAY through Calendar.SATURDAY covers the values 1 to 7.
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            ArrayList<ScheduledWorkout> workoutsForDay = workoutSchedule.getWorkoutsForDay(i);

            if (workoutsForDay == null) {
                continue;
            }

            for (ScheduledWorkout workout : workoutsForDay) {

                if (workout == null || !workout.hasReminder()) {
                    // Skip items without a reminder
                    continue;
                }

                Calendar reminderTime = workout.calculateNextReminderTime();
                if (result == null || result.after(reminderTime)) {
                    // No time calculated yet, or the current reminder time comes before the last one
                    result = reminderTime;
                }
            }
        }

        if (result == null) {
            // No workout has a reminder
            return -1;
        }

        return result.getTimeInMillis();
    }

    /**
     * Schedules an intent to fire at the next scheduled reminder time. Nothing is scheduled if exercise reminders are disabled or no
     * scheduled workout has a reminder.
     */

    public void scheduleNextExerciseReminder() {
      WorkoutScheduleSettings scheduleSettings = new WorkoutScheduleSettings(appContext);
      if (!scheduleSettings.getShowExerciseReminders()) {
          return;
      }

      long nextReminderTime = calculateNextExerciseScheduleReminderTime();
      // -1 is the marker for no reminder, so no alarm is set.
      if (nextReminderTime == -1) {
        return;
      }

      SystemAlarmScheduler alarmScheduler = new SystemAlarmScheduler(appContext, REMINDER_INTENT_ACTION, true);
      alarmScheduler.setIntentData(EXERCISE_SCHEDULE_REMINDER_INTENT_DATA_URI);
      alarmScheduler.scheduleAlarm(nextReminderTime, 0);
    }

    /**
     * Turns the weigh-in reminder on; the app's weigh-in reminder service schedules it (at the
     * user's wakeup time).
     */
    public void scheduleNextWeighInReminder() {
        ContextExtensionsKt.serviceLocator(appContext).weighInReminderService().setReminders(true);
    }

    /**
     * Recomputes both alarms from the current settings. When a feature is disabled, nothing here
     * cancels an alarm that was set earlier.
     */
    public void scheduleNextReminders() {
        DebugUtils.debugLog(TAG, "Initializing reminders.");
        scheduleNextExerciseReminder();
        scheduleOngoingNotificationUpdate();
    }

    public void scheduleOngoingNotificationUpdate() {
        Last7DaysNotificationSettings last7DaysNotificationSettings = new Last7DaysNotificationSettings(appContext);
        Boolean is7daySummaryEnabled = last7DaysNotificationSettings.getIs7DaySummaryEnabled();

        if (is7daySummaryEnabled) {
            Intent reminderIntent = new Intent(REMINDER_INTENT_ACTION);
            // Setting the package limits the broadcast to this app's receivers.
            reminderIntent.setPackage(appContext.getPackageName());
            reminderIntent.setData(ONGOING_VIEW_INTENT_DATA_URI);

            // Create the ongoing notification update pending intent and set it to repeat every 12 hours
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            // A matching pending intent replaces the earlier repeating alarm instead of adding a
            // second one.
            PendingIntent pendingAlarm = PendingIntent.getBroadcast(appContext, 0, reminderIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The first update fires one second from now, then about every 12 hours. RTC does not
            // wake the device, so an alarm due during sleep fires on the next wake.
            alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                AlarmManager.INTERVAL_HALF_DAY, pendingAlarm);
        }
    }
}
