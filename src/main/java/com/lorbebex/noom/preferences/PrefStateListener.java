/*
 * Reacts to shared-preference changes by showing or cancelling notifications. A change to the
 * 7-day summary flag shows or cancels the ongoing summary notification. A change to the exercise
 * reminder flag schedules the next reminder or cancels the reminder notification. Any other key is
 * ignored.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.settings.R;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderScheduler;
import com.lorbebex.common.android.utils.NotificationHelper;

public class PrefStateListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Context used to resolve preference keys and to start notification and reminder work.
     */
    Context context;

    public PrefStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys are looked up from string resources on each change, so they always match the
        // current resource values.
        String sevenDayKey = context.getString(R.string.key_is_7_day_summary_enabled);
        String reminderKey = context.getString(R.string.settings_exercise_notifications_key);
        // Android can pass a null key, for example when all preferences are cleared; that case
        // changes nothing.
        if (key == null) {
            return;
        }
        if (key.equals(sevenDayKey)) {
            // A missing value counts as enabled, so removing the key shows or updates the
            // notification.
            boolean is7DayEnabled = sharedPreferences.getBoolean(sevenDayKey, true);
            if (is7DayEnabled) {
                Last7DaysNotificationManager.showOrUpdateNotification(context);
            } else {
                Last7DaysNotificationManager.cancelOngoingNotification(context);
            }
        }
        else if (key.equals(reminderKey)) {
            // Same default as above: a missing reminder flag schedules the next reminder.
            boolean isReminderEnabled = sharedPreferences.getBoolean(reminderKey, true);
            if (isReminderEnabled) {
                ReminderScheduler reminderScheduler = new ReminderScheduler(context);
                reminderScheduler.scheduleNextExerciseReminder();
            } else {
                // The cancelled notification is identified by a text resource from a different R
                // class than the keys above.
                NotificationHelper helper = new NotificationHelper(context, com.lorbebex.noom.R.string.exercise_reminder_text);
                helper.cancelNotification();
            }
        }
    }
}
