package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.pedometer.PedometerInterval;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

/**
 * Builds exercise time and distance step by step by comparing a TrackIterator before and after one
 * next(). Both values stay -1 until the first update.
 */
public class TrackTimeDistanceAccumulator {
	
	private long timeSpentExercisingSoFar = -1;
	private float distanceSoFar = -1;
	
	/**
	 * Closing an interval adds time only, never distance.
	 */
	private void updateDistanceAndDurationOnIntervalClosed(TrackInterval trackInterval) {
		
		ArrayList<PedometerInterval> pedometerIntervals = trackInterval.getPedometerIntervals();
		ArrayList<TrackPoint> trackPoints = trackInterval.getTrackPoints();
	
		if (!trackPoints.isEmpty()) {
			// then add the duration between the last trackpoint and the end of the track interval
			CompactLocation lastLocation = trackPoints.get(trackPoints.size() - 1).getLocation();
			// Earlier time was already counted point by point, so only the tail from the last
			// point to the end is added. For example, a last point at 10000 ms and an end at 12000
			// ms adds 2000. The interval must be closed here.
			timeSpentExercisingSoFar += trackInterval.getEndTime().getTime() - lastLocation.getTime();
		} else if (!pedometerIntervals.isEmpty()) {
			// if there's no new gps data, but there is pedometer data then add the duration between the
			// end of the pedometer data and the end of the track interval
			PedometerInterval previousPedometerInterval = pedometerIntervals.get(pedometerIntervals.size() - 1);
			timeSpentExercisingSoFar += trackInterval.getEndTime().getTime() - previousPedometerInterval.getEndTime();
		} else {
			// if there is no gps or pedometer data, then just add the duration of the entire interval
			// TODO: is this the right thing to do? the interval started, but no data came between the start of the interval and the end
			// (so no pedometer data, no track point data)
			timeSpentExercisingSoFar += trackInterval.getDuration();
		}
	}

	// Note: here, the previousInterval and currentInterval can be the exact same data if we are updating an existing pedometer interval
	// and store here the time and distance diff results as if we performed (previousPedometerInterval.update(data))
	private void updateDistanceAndDurationOnNewPedometerData(TrackInterval currentTrackInterval, PedometerInterval previousPedometerInterval, PedometerInterval currentPedometerInterval) {
		// With the same interval before and after, its old distance is taken back and the new one
		// added, while time moves by the end-time difference. A snapshot growing from 10 to 14
		// while its end moves from 5000 to 8000 ms adds 4 to distance and 3000 ms to time.
		if (previousPedometerInterval != null) {
			// only one new pedometer interval is ever being added on a new pedometer interval
			if (previousPedometerInterval.isSameInterval(currentPedometerInterval)) {
				// this means we're updating the existing pedometer interval. we've already added
				// the distance and duration for it before. undo it and replace with new distance and duration.
				distanceSoFar -= previousPedometerInterval.getDistance();				
			}
			// now add the new pedometer interval
			timeSpentExercisingSoFar += currentPedometerInterval.getEndTime() - previousPedometerInterval.getEndTime();
		} else {
			// just add the duration between the start of the interval and the latest pedometer data
			timeSpentExercisingSoFar += currentPedometerInterval.getEndTime() - currentTrackInterval.getStartTime().getTime();
		}
		distanceSoFar += currentPedometerInterval.getDistance();
	}

	private void updateDistanceAndDurationOnNewPoint(TrackInterval currentTrackInterval, PedometerInterval previousPedometerInterval, TrackPoint previousTrackPoint, TrackPoint currentTrackPoint) {
		CompactLocation currentLocation = currentTrackPoint.getLocation();
		if (previousTrackPoint != null) {
		
			CompactLocation previousLocation = previousTrackPoint.getLocation();
			// Straight distance between consecutive points, computed here rather than read from
			// the interval's stored path length.
			distanceSoFar += previousLocation.distanceTo(currentLocation);
			timeSpentExercisingSoFar += currentLocation.getTime() - previousLocation.getTime();
		} else if (previousPedometerInterval != null) {
			// only happens if this is the first trackpoint being added after trackpoints have been paused for a pedometer interval
			timeSpentExercisingSoFar += currentLocation.getTime() - previousPedometerInterval.getEndTime();
		} else {
			// only happens if no points have been added and no pedometer intervals exist yet			
			timeSpentExercisingSoFar += currentLocation.getTime() - currentTrackInterval.getStartTime().getTime();
		}
	}

	public float getDistance() {
		return distanceSoFar;
	}

	public long getTimeSpentExercising(){
		return timeSpentExercisingSoFar;
	}
	
	public void updateDistanceAndDuration(TrackIterator preUpdateRepresentation, TrackIterator postUpdateRepresentation) {

		TrackInterval previousTrackInterval = preUpdateRepresentation.getTrackInterval();
		if (previousTrackInterval == null) {
			// we have a new track, so we just start accumulating
			distanceSoFar = 0;
			timeSpentExercisingSoFar = 0;
			return;
		}                   
		
		// The state after the step tells what was just reached; the other inputs come from the
		// earlier position.
		TrackIterator.State state = postUpdateRepresentation.getState();
		switch (state) {
			case NEW_PEDOMETER_POINT:
				updateDistanceAndDurationOnNewPedometerData(preUpdateRepresentation.getTrackInterval(), preUpdateRepresentation.getPedometerDataPoint(), postUpdateRepresentation.getPedometerDataPoint());
				break;
			case NEW_POINT:
				updateDistanceAndDurationOnNewPoint(preUpdateRepresentation.getTrackInterval(), preUpdateRepresentation.getPedometerDataPoint(), preUpdateRepresentation.getTrackPoint(), postUpdateRepresentation.getTrackPoint());
				break;
			case NEW_INTERVAL_STARTED:
				// Reaching a new interval settles the previous one. The new interval's time is
				// counted from its start time when its first sample arrives.
				updateDistanceAndDurationOnIntervalClosed(previousTrackInterval);
				break;
			default:
				DebugUtils.assertError();
				break;
		}
	}
}
