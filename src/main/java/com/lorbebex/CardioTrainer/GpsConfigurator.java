/*
 * Applies two GPS settings as soon as they change in shared preferences. A change to the
 * update-interval key is pushed to the location sensor, and a change to the filter-level key sets
 * the global maximum accuracy tolerance radius in LocationUtils. Both values are stored as strings
 * and parsed to int.
 */
package com.lorbebex.CardioTrainer;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.tracking.location.LocationSensor;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class GpsConfigurator implements SharedPreferences.OnSharedPreferenceChangeListener
{
	protected Context parent = null;
	protected LocationSensor gpsSensor = null;

	public GpsConfigurator(Context parent, LocationSensor gpsSensor)
	{
		this.parent = parent;
		this.gpsSensor = gpsSensor;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		if(key.equals(getString(R.string.key_time_between_location_updates_millisecs)))
		{
			// "-1" is the fallback when the key has no value; the assert flags that case before
			// parsing. A non-numeric string makes Integer.parseInt throw NumberFormatException.
			String value = sharedPreferences.getString(key, "-1");
			DebugUtils.assertTrue(!value.equals("-1"));
			int timeBetweenUpdates = Integer.parseInt(value);
			gpsSensor.setTimeBetweenLocationUpdates(timeBetweenUpdates);
		} else if(key.equals(getString(R.string.key_gps_filter_level))) {
			// Here the string is parsed before the check, so a missing value reaches the assert as
			// the int -1.
			int maxGpsErrorRadius = Integer.parseInt(sharedPreferences.getString(key, "-1"));
			DebugUtils.assertTrue(maxGpsErrorRadius != -1);
			LocationUtils.setMaxLocationAccuracyToleranceRadius(maxGpsErrorRadius);
		}
	}

	public String getString(int resID)
	{
		return parent.getString(resID);
	}
}
