package com.lorbebex.CardioTrainer.map;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;

/**
 * Keeps a map hidden until the first location arrives: then it shows the map and stops listening.
 * Used when there is no last known location to center the map on.
 */
public class ShowMapOnLocation implements CurrentLocation.OnLocationChangedListener {

	private final TrackMapView mapView;
	private final CurrentLocation currentLocation;

	public ShowMapOnLocation(TrackMapView mapView, CurrentLocation currentLocation) {
		this.mapView = mapView;
		this.currentLocation = currentLocation;
	}

	@Override
	public void onLocationChanged(CompactLocation location) {
		mapView.setForceInvisible(false);
		stop();
	}

	/** Any location will do to show the map, filtered or not. */
	@Override
	public boolean requiresLocationFiltering() {
		return false;
	}

	/** Stops listening for locations; the map keeps its visibility. */
	public void stop() {
		currentLocation.removeOnLocationChangedListener(this);
	}
}
