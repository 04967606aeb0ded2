/*
 * Keeps a voice-output interval trigger in step with shared preferences. startListening first
 * copies the current notification type, time interval and distance interval into the trigger, then
 * registers for changes. The two interval settings are identified by resource ids passed in, so
 * one class can serve different pairs of keys. Turning voice output off stops the trigger and
 * clears the player's playlist. Turning it on restarts the trigger unless the exercise supervisor
 * is paused.
 */
package com.lorbebex.CardioTrainer;

import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.settings.VoiceOutputSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class TimeOrDistanceIntervalPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
	protected Context context = null;
	protected MediaSequencePlayer player = null;
	TimeOrDistanceIntervalTrigger trigger = null;
	VoiceOutputSettings voiceOutputSettings = null;
	protected ExerciseSupervisor exerciseSupervisor = null;
	int timeIntervalKey;
	int distanceIntervalKey;

	/**
	 * Leaves every field null; a subclass using it must set them before calling the other methods.
	 */
	protected TimeOrDistanceIntervalPreferenceListener()
	{
	}

	public TimeOrDistanceIntervalPreferenceListener(Context context, int timeIntervalKey, int distanceIntervalKey,
			ExerciseSupervisor exerciseSupervisor, MediaSequencePlayer player, TimeOrDistanceIntervalTrigger trigger)
	{
		// Only the application context is kept, so the listener does not hold an activity alive
		// while registered; VoiceOutputSettings is still built with the context passed in.
		this.context = context.getApplicationContext();
		this.timeIntervalKey = timeIntervalKey;
		this.distanceIntervalKey = distanceIntervalKey;
		this.exerciseSupervisor = exerciseSupervisor;
		this.player = player;
		this.trigger = trigger;
		voiceOutputSettings = new VoiceOutputSettings(context);
	}

	public void startListening()
	{
		// Initialising before registering means the trigger reflects stored values even if no
		// preference ever changes.
		initializeTrigger();
		SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
	}

	public void stopListening()
	{
		SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
		sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	private void initializeTrigger()
	{
		SharedPreferences sharedPreferences = ApplicationPreferences.getApplicationPrefs(context);

		updateNotificationType(sharedPreferences, getString(R.string.key_notification_type));
		updateNotificationTimeInterval(sharedPreferences, getString(timeIntervalKey));
		updateNotificationDistanceInterval(sharedPreferences, getString(distanceIntervalKey));
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		if (key.equals(getString(R.string.key_voice_output_enabled)))
		{
			boolean voiceOutputEnabled = sharedPreferences.getBoolean(key, false);
			if (voiceOutputEnabled)
			{
				if (!exerciseSupervisor.isPaused())
				{
					// triggerOnce gives an immediate announcement when voice output is switched
					// on, before start() resumes periodic triggering. While paused, neither
					// happens.
					trigger.triggerOnce();
					trigger.start();
				}
			}
			else
			{
				trigger.stop();
				// Clearing the playlist stops announcements already queued from playing after
				// voice output is disabled.
				player.clearPlaylist();
			}
		}
		else if (key.equals(getString(R.string.key_notification_type)))
		{
			updateNotificationType(sharedPreferences, key);
		}
		else if (key.equals(getString(timeIntervalKey)))
		{
			updateNotificationTimeInterval(sharedPreferences, key);
		}
		else if (key.equals(getString(distanceIntervalKey)))
		{
			updateNotificationDistanceInterval(sharedPreferences, key);
		}
	}

	/**
	 * The type and interval values are read through VoiceOutputSettings; the SharedPreferences
	 * argument is not used. The type update ignores the key as well.
	 */
	private void updateNotificationType(SharedPreferences sharedPreferences, String key)
	{
		trigger.setTriggerType(voiceOutputSettings.getTriggerType());
	}

	private void updateNotificationTimeInterval(SharedPreferences sharedPreferences, String key)
	{
		trigger.setTimeInterval(voiceOutputSettings.getNotificationTimeIntervalWithKey(key));
	}

	private void updateNotificationDistanceInterval(SharedPreferences sharedPreferences, String key)
	{
		trigger.setDistanceInterval(voiceOutputSettings.getNotificationDistanceWithKey(key));
	}

	private String getString(int resId)
	{
		return context.getString(resId);
	}
}
