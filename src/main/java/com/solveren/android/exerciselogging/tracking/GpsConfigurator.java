/*
 * Reacts to preference changes by applying two of them. The time between location updates goes to
 * the location sensor, and the GPS filter level becomes the maximum accepted accuracy radius. Both
 * values are stored as strings and parsed to int, and every other key is ignored.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.tracking.location.LocationSensor;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Applies changes of the GPS related preferences to the corresponding GPS sensor
 * and location settings.
 */
public class GpsConfigurator 
	implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{
	protected Context parent = null;
	protected LocationSensor gpsSensor = null;
		
	public GpsConfigurator( Context parentContext, LocationSensor gpsSensor )
	{
		parent = parentContext;
		this.gpsSensor = gpsSensor;
	}

	public String getString(int resourceId)
	{
		return parent.getString(resourceId);
	}	
	
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) 
	{	
		boolean isTimeBetweenUpdatesKey = key.equals(
			getString(R.string.key_time_between_location_updates_millisecs));
		
		if ( isTimeBetweenUpdatesKey )
		{
			// "-1" is the default used when the key is absent, and the debug assertion flags that
			// case. A non-numeric string would make parseInt throw.
			String millisecsString = prefs.getString(key, "-1");
			DebugUtils.assertTrue(millisecsString.equals("-1") == false); 

			int timeBetweenUpdates = Integer.parseInt(millisecsString);
			gpsSensor.setTimeBetweenLocationUpdates(timeBetweenUpdates);
		}
		else if ( key.equals(getString(R.string.key_gps_filter_level)) ) 
		{
			String radiusString = prefs.getString(key, "-1");
            int radiusInt = Integer.parseInt( radiusString );
            
            // Unlike the branch above, this check runs after parsing and tests the int value.
            DebugUtils.assertTrue(radiusInt != -1);
            LocationUtils.setMaxLocationAccuracyToleranceRadius(radiusInt);
		}
	}
}
