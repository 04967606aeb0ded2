/*
 * Shows a settings screen of three notification checkboxes, built in code rather than from XML,
 * and reacts to their preference keys. The activity listens for changes from onCreate until
 * onDestroy. Turning on the summary shows or updates its ongoing notification, and turning it off
 * cancels it. Turning on weigh-in or exercise reminders schedules the next reminder, and turning
 * one off cancels the notification identified by its string resource.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderScheduler;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.resources.R;

public class SettingsNotificationsActivity extends CardioTrainerPreferenceActivty implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPreferenceScreen(createPreferenceHierarchy());
		// The listener is registered for the whole lifetime of the activity, not only while it is
		// resumed, and is removed in onDestroy.
		ApplicationPreferences.getApplicationPrefs(this).registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		ApplicationPreferences.getApplicationPrefs(this).unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
	
    private PreferenceScreen createPreferenceHierarchy() {
        // Root
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
        PreferenceCategory preferenceCategory = new PreferenceCategory(this);
        preferenceCategory.setTitle(R.string.settings_notifications_title);
        root.addPreference(preferenceCategory);

        CheckBoxPreference calorieMedalPreference = new CheckBoxPreference(this);
        // Each CheckBoxPreference stores under its key, and onSharedPreferenceChanged matches on
        // the same resource strings, so the keys here and there must stay in step.
        calorieMedalPreference.setKey(getString(R.string.key_is_7_day_summary_enabled));
        calorieMedalPreference.setTitle(R.string.settings_7_day_title);
        calorieMedalPreference.setSummary(R.string.settings_7_day_summary);
        preferenceCategory.addPreference(calorieMedalPreference);

        CheckBoxPreference weighInNotification = new CheckBoxPreference(this);
        weighInNotification.setKey(getString(R.string.settings_weigh_in_notifications_key));
        weighInNotification.setTitle(R.string.settings_weigh_in_notifications_title);
        weighInNotification.setSummary(R.string.settings_weigh_in_notifications_summary);
        preferenceCategory.addPreference(weighInNotification);

        CheckBoxPreference exerciseNotification = new CheckBoxPreference(this);
        exerciseNotification.setKey(getString(R.string.settings_exercise_notifications_key));
        exerciseNotification.setTitle(R.string.settings_exercise_notifications_title);
        exerciseNotification.setSummary(R.string.settings_exercise_notifications_summary);
        preferenceCategory.addPreference(exerciseNotification);
        
        return root;
    }
	
	/**
	 * Each key is handled only by its own branch; other keys are ignored.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		String calorieMedalKey = getString(R.string.key_is_7_day_summary_enabled);
		String weighInKey = getString(R.string.settings_weigh_in_notifications_key);
		String exerciseKey = getString(R.string.settings_exercise_notifications_key);
		if (key.equals(calorieMedalKey)) {
			// A missing value counts as enabled, matching the default in SettingsListActivity's
			// handling of the same key.
			if (sharedPreferences.getBoolean(calorieMedalKey, true)) {
				Last7DaysNotificationManager.showOrUpdateNotification(this);
			}
			else {
				Last7DaysNotificationManager.cancelOngoingNotification(this);
			}
		}
		else if (key.equals(weighInKey)) {
			if (sharedPreferences.getBoolean(weighInKey, true)) {
				// Schedules only the next reminder; what happens after it fires is left to
				// ReminderScheduler.
				ReminderScheduler scheduler = new ReminderScheduler(this);
				scheduler.scheduleNextWeighInReminder();
			}
			else {
				// The notification to cancel is identified by the same title resource used to
				// build it, so the two must match.
				new NotificationHelper(this, R.string.weigh_in_reminder_title)
				.cancelNotification();
			}
		}
		else if (key.equals(exerciseKey)) {
			if (sharedPreferences.getBoolean(exerciseKey, true)) {
				ReminderScheduler scheduler = new ReminderScheduler(this);
				scheduler.scheduleNextExerciseReminder();
			}
			else {
				// Exercise reminders are identified by their text resource rather than a title.
				new NotificationHelper(this, R.string.exercise_reminder_text)
				.cancelNotification();
			}
		}
	}
}
