/*
 * Forwards location requests straight to an Android LocationManager, with no filtering or extra
 * state.
 */
package com.lorbebex.CardioTrainer.location;

import android.location.LocationListener;
import android.location.LocationManager;

public class DefaultLocationSource implements LocationSource {
	
	LocationManager locationManager = null;

	public DefaultLocationSource(LocationManager locationManager) {
		this.locationManager = locationManager;		
	}
	
	@Override
	public void removeUpdates(LocationListener locationListener) {
		locationManager.removeUpdates(locationListener);	
	}

	@Override
	public void requestLocationUpdates(String locationProvider, long timeBetweenLocationUpdates, float minDistance, LocationListener locationListener) {
		// A null provider, such as a missing backup provider, is ignored and no updates are
		// requested.
		if (locationProvider != null) {
			locationManager.requestLocationUpdates(locationProvider, timeBetweenLocationUpdates, minDistance, locationListener);
		}
	}
	
	
	@Override
	public void releaseResources() {
	}

	@Override
	public boolean isProviderSupported(String locationProvider) {
		// Reports whether the provider is currently enabled, not merely whether it exists.
		return locationManager.isProviderEnabled(locationProvider);
	}

}
