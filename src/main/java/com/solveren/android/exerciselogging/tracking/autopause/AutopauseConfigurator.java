/*
 * Keeps an autopause detector in step with the autopause interval preference. The constructor
 * registers the object as a listener on the application preferences, and freeResources unregisters
 * it, so each instance should be freed once. On a change to the interval key, the detector is
 * stopped, started or given the new interval.
 */
package com.solveren.android.exerciselogging.tracking.autopause;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class AutopauseConfigurator implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public static final int AUTOPAUSE_DISABLED = 0;

	protected AutopauseDetector detector;
	protected UserSettings userSettings;
	protected WorkoutManager workoutManager;
	private Context appContext;

	/**
	 * Registers for preference changes immediately, so the detector passed in must already be able
	 * to handle notifyDetector calls.
	 */
	AutopauseConfigurator(Context appContext, AutopauseDetector detector, UserSettings userSettings, WorkoutManager workoutManager)
	{
		this.appContext = appContext;
		this.detector = detector;
		this.userSettings = userSettings;
		this.workoutManager = workoutManager;
		SharedPreferences settings = ApplicationPreferences.getApplicationPrefs(appContext);
		settings.registerOnSharedPreferenceChangeListener(this);
	}

	protected AutopauseConfigurator() {}

	public void freeResources()
	{
		SharedPreferences settings = ApplicationPreferences.getApplicationPrefs(appContext);
		settings.unregisterOnSharedPreferenceChangeListener(this);		
	}

	protected void notifyDetector(int autopauseTimeInSeconds)
	{
		if (autopauseTimeInSeconds == AUTOPAUSE_DISABLED)
		{
			detector.stopDetection();
		}
		else
		{
			// Detection starts here only while the workout is running; otherwise enabling the
			// setting just refreshes the interval.
			if (detector.isDetecting() == false)
			{
				if (workoutManager.getState() == WorkoutManager.State.RUNNING)
				{
					detector.startDetection();
				}
			}
			// The detector reads the interval from settings itself rather than using the argument,
			// and this runs even when detection was already active.
			detector.updateAutopauseInterval();
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// when the user switches the autopause setting, update the autopause detector
		if (key.equals(appContext.getString(R.string.key_autopause_interval)))
		{
			notifyDetector(userSettings.getAutopauseIntervalInSeconds());
		}
	}	
}
