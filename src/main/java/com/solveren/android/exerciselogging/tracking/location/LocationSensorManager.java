/*
 * Builds and owns the location stack. It creates a GPS and a network LocationSensor over real or
 * fake LocationSource objects chosen from debug settings, plus a GpsConfigurator that follows
 * preference changes. It also starts a pedometer with a ScreenOffNotifier and builds
 * CurrentLocation and LocationStatus over both sensors. Instances come from
 * createLocationSensorManager, which runs init; the protected constructor leaves every field null.
 * releaseResources undoes the sources, the notifier and the preference registration, so init must
 * have run before it.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;
import android.location.LocationManager;

import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.settings.DebugSettings;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.GpsConfigurator;
import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;
import com.lorbebex.CardioTrainer.pedometer.ScreenOffNotifier;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;
import com.lorbebex.CardioTrainer.location.LocationSource;

public class LocationSensorManager 
{
	private LocationManager locationManager = null;
	protected LocationSensor gpsSensor = null;
	protected LocationSensor networkSensor = null;
	protected CurrentLocation currentLocation = null;
	protected Pedometer pedometer;
	protected LocationStatus locationStatus;
	protected GpsConfigurator gpsConfigurator = null;

    private LocationSource gpsLocationSource;

    private LocationSource networkLocationSource;

    private DebugSettings debugSettings;

    private ScreenOffNotifier screenOffNotifier;

    private Context context;

    protected LocationSensorManager(){	}
	
	private GpsConfigurator createGpsConfigurator(Context context, LocationSensor gpsSensor) {
		GpsConfigurator gpsconfigurator = new GpsConfigurator(context, gpsSensor);
		// Registered with the application preferences so GPS settings apply as they change;
		// releaseResources unregisters this same object.
		ApplicationPreferences.getApplicationPrefs(context).registerOnSharedPreferenceChangeListener(gpsconfigurator);
		return gpsconfigurator;
	}

    public static LocationSensorManager createLocationSensorManager(Context context) {
        LocationSensorManager instance = new LocationSensorManager();
        instance.init(context);
        return instance;
    }

    private LocationSource createLocationSource(Context context, boolean isGpsSource, boolean useFake) {
        if (useFake) {
            return new FakeLocationManager(context, isGpsSource, 300);
        }
        else {
            // Relies on locationManager, which init sets before creating any source.
            return new DefaultLocationSource(locationManager);
        }
    }

    private int getTimeBetweenGPSUpdates(Context context) {
        String defaultTimeInSeconds = "0";
        String gpsUpdateFrequencyTimeMillis = ApplicationPreferences.getApplicationPrefs(context)
                .getString(context.getString(R.string.key_time_between_location_updates_millisecs), defaultTimeInSeconds);

        // The stored string is parsed as an int: the default "0" gives 0, and a non-numeric value
        // throws NumberFormatException. LocationSensor adds the result to its millisecond
        // tolerances.
        return Integer.parseInt(gpsUpdateFrequencyTimeMillis);
    }

    public CurrentLocation getCurrentLocation() {
		return currentLocation;
	}

	public LocationSensor getGpsSensor() {
		return gpsSensor;
	}

	public LocationStatus getLocationStatus() {
		return locationStatus;
	}

	public LocationSensor getNetworkSensor() {
		return networkSensor;
	}

	public Pedometer getPedometer() {
		return pedometer;
	}

	protected void init(final Context context) {
	    this.context = context;
	    this.debugSettings = new DebugSettings(context);
	    // Set before the sources are created, because createLocationSource wraps it for the real
	    // sources.
	    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

	    // One preference value sets the update interval for both sensors.
	    int timeBetweenGPSUpdates = getTimeBetweenGPSUpdates(context);
	    gpsLocationSource = createLocationSource(context, true, debugSettings.shouldUseFakeGpsData());
		this.gpsSensor = new LocationSensor(gpsLocationSource, true, timeBetweenGPSUpdates);
		// Needs gpsSensor, so it is created after that sensor.
		gpsConfigurator = createGpsConfigurator(context, gpsSensor);
		
		networkLocationSource = createLocationSource(context, false, debugSettings.shouldUseFakeNetworkData());
		this.networkSensor = new LocationSensor(networkLocationSource, false, timeBetweenGPSUpdates);
		this.pedometer = Pedometer.create(context, new AdaptiveThresholdPedometer());
		this.screenOffNotifier = new ScreenOffNotifier(context);
		screenOffNotifier.start(pedometer);
		// Built only after both sensors exist, since they are passed in.
		this.currentLocation = new CurrentLocation(gpsSensor, networkSensor, new UserSettings(context), debugSettings);
		this.locationStatus = new LocationStatus(gpsSensor, networkSensor);
	}

    public void releaseResources() {
        // Releases both sources; the sensors themselves are not stopped here.
        gpsLocationSource.releaseResources();
        networkLocationSource.releaseResources();
        screenOffNotifier.stopAndReleaseResources();
        ApplicationPreferences.getApplicationPrefs(context).unregisterOnSharedPreferenceChangeListener(gpsConfigurator);
    }
}
