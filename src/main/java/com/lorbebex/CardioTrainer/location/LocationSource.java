package com.lorbebex.CardioTrainer.location;

import android.location.LocationListener;

/**
 * Location provider abstraction, so a real LocationManager-backed source or a fake one can sit
 * behind a LocationSensor.
 */
public interface LocationSource {
	
	boolean isProviderSupported(String provider);

	/**
	 * Register for location updates using the named provider, and a listener
	 * @see android.location.LocationManager#requestLocationUpdates(String, long, float, android.location.LocationListener)
	 */
	void requestLocationUpdates(String provider, long minTime, float minDistance,
			LocationListener listener);
	
	/**
	 * Removes all location updates for the specified LocationListener
	 * 
	 * @see android.location.LocationManager#removeUpdates(android.location.LocationListener)
	 * 
	 * @param listener
	 *            The LocationListener to stop receiving location updates.
	 */
	void removeUpdates(LocationListener listener);


	/**
	 * Called from LocationSensorManager.releaseResources when the manager is shut down.
	 */
	void releaseResources();
}
