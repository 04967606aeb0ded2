/*
 * Builds and holds the app's location components. It creates a GPS sensor and a network sensor,
 * each backed by a fake or a platform location source as the debug settings choose, plus a
 * pedometer fed by a screen-off notifier, and CurrentLocation and LocationStatus objects built
 * over both sensors. Callers go through createLocationSensorManager, which runs init once; the
 * getters then hand out these shared instances, and releaseResources stops both sources and the
 * notifier.
 */
package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.LocationStatus;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.lorbebex.CardioTrainer.GpsConfigurator;
import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;
import com.lorbebex.CardioTrainer.pedometer.Pedometer;
import com.lorbebex.CardioTrainer.pedometer.ScreenOffNotifier;
import com.lorbebex.CardioTrainer.settings.DebugSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationSensor;

/**
 * This class is a "facade" to the gps.
 * This class instantiates the GPS provider, and allows it to be accessed by other classes.
 */
public class LocationSensorManager {

	private LocationManager locationManager = null;
	protected LocationSensor gpsSensor = null;
	protected LocationSensor networkSensor = null;
	protected Pedometer pedometer;
	
	protected CurrentLocation currentLocation = null;
	protected LocationStatus locationStatus;
	protected GpsConfigurator gpsConfigurator = null;
	
	private ScreenOffNotifier screenOffNotifier;
	
	private LocationSource gpsLocationSource;

	private LocationSource networkLocationSource;

	private DebugSettings debugSettings;

	protected LocationSensorManager()
	{
	}
	
	/**
	 * The protected constructor leaves every field null, so this factory runs init before
	 * returning; callers only ever receive a manager whose sensors already exist.
	 */
	public static LocationSensorManager createLocationSensorManager(Context appContext)
	{
		LocationSensorManager lsm = new LocationSensorManager();
		lsm.init(appContext);
		return lsm;
	}

	public LocationSensor getGpsSensor() {
		return gpsSensor;
	}
	
	public LocationSensor getNetworkSensor() {
		return networkSensor;
	}

	public Pedometer getPedometer() {
		return pedometer;
	}

	public CurrentLocation getCurrentLocation() {
		return currentLocation;
	}
	
	public LocationStatus getLocationStatus() {
		return locationStatus;
	}

	protected void init(Context appContext)
	{
		debugSettings = new DebugSettings(appContext);

		locationManager = (LocationManager)appContext.getSystemService(Context.LOCATION_SERVICE);

		// One preference value, in milliseconds, is passed to both the GPS and the network sensor.
		int timeBetweenGPSUpdates = getTimeBetweenGPSUpdates(appContext);

		gpsLocationSource = createLocationSource(appContext, true, debugSettings.shouldUseFakeGpsData());
		gpsSensor = new LocationSensor(gpsLocationSource, true, timeBetweenGPSUpdates);
		
		// Created right after gpsSensor because it needs that sensor, and registered so later
		// preference edits reach it.
		gpsConfigurator = createGpsConfigurator(appContext, gpsSensor);

		networkLocationSource = createLocationSource(appContext, false, debugSettings.shouldUseFakeNetworkData());
		networkSensor = new LocationSensor(networkLocationSource, false, timeBetweenGPSUpdates);
		
		pedometer = Pedometer.create(appContext, new AdaptiveThresholdPedometer());
		screenOffNotifier = new ScreenOffNotifier(appContext);
		screenOffNotifier.start(pedometer);
		
		// Built last because both objects take the two sensors, which must already exist.
		currentLocation = new CurrentLocation(gpsSensor, networkSensor, new UserSettings(appContext), debugSettings);		
		locationStatus = new LocationStatus(gpsSensor, networkSensor);
	}

	/**
	 * Only valid after init has run, since both sources and the notifier are created there and
	 * would otherwise be null.
	 */
	public void releaseResources() {
		gpsLocationSource.releaseResources();
		networkLocationSource.releaseResources();
		screenOffNotifier.stopAndReleaseResources();
	}

	private int getTimeBetweenGPSUpdates(Context context) {
		SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
		
	    // The value is stored as a string, so an unset key yields "0" and thus 0; a non-numeric
	    // stored string makes parseInt throw NumberFormatException out of init.
	    String stringValue = sharedPrefs.getString(context.getString(R.string.key_time_between_location_updates_millisecs), "0");
	    return Integer.parseInt(stringValue);
	}
	
	private GpsConfigurator createGpsConfigurator(Context context, LocationSensor gpsSensor) {
		GpsConfigurator gpsConfigurator = new GpsConfigurator(context, gpsSensor);
	    SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
	    // The configurator stays registered as a listener, so any later preference change reaches
	    // it.
	    sharedPrefs.registerOnSharedPreferenceChangeListener(gpsConfigurator);
	    return gpsConfigurator;
	    
	}
	
	/**
	 * isGpsProvider only reaches the fake source; both real sources wrap the same LocationManager.
	 */
	private LocationSource createLocationSource(Context appContext, boolean isGpsProvider, boolean isFake)
	{
		if (isFake) {
			return new FakeLocationManager(appContext, isGpsProvider, 1000);
		} else {
			return new DefaultLocationSource(locationManager);
		}
	}
}
