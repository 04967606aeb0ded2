/*
 * Wraps a CompactLocation and converts it to and from a TrackPointProto. Latitude and longitude
 * are stored as E6 fixed-point values through LocationUtils, while altitude is stored as a float.
 * The provider is stored as a network flag that is written only for non-GPS locations and negated
 * again when read back.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;

public class TrackPoint {
	private CompactLocation location;
	
	public TrackPoint(CompactLocation location) {
		this.location = location;
	}

	public void fillProto(Protos.TrackIntervalProto.TrackPointProto.Builder builder) {
		builder.setTime(location.getTime());
		builder.setLatitude(LocationUtils.convertToE6(location.getLatitude()));
		builder.setLongitude(LocationUtils.convertToE6(location.getLongitude()));
		builder.setAltitude((float)location.getAltitude());
		builder.setAccuracy(location.getAccuracy());

		// Left unset for GPS locations, so a missing flag reads back as GPS.
		if (!location.isGpsProvider()) {
			builder.setIsNetworkProvider(true);
		}
	}

	public final CompactLocation getLocation() {
		return location;
	}

	public final void setLocation(CompactLocation location) {
		this.location = location;
	}

	public TrackPoint(Protos.TrackIntervalProto.TrackPointProto trackPoint) {
		// A point stored without an accuracy field gets an accuracy of 0.
		float accuracy = trackPoint.hasAccuracy() ? trackPoint.getAccuracy() : 0.0f;
		location = new CompactLocation(!(trackPoint.getIsNetworkProvider()),
					trackPoint.getTime(),
					LocationUtils.convertFromE6(trackPoint.getLatitude()),
					LocationUtils.convertFromE6(trackPoint.getLongitude()),
					trackPoint.getAltitude(),
					accuracy);
	}
}
