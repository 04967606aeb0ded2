/*
 * Steps through a Track as a series of events: starting an interval, moving to a pedometer
 * interval, moving to a track point, and growth of the active pedometer interval. Its position is
 * three indices, where -1 means nothing is selected. next tries moves in a fixed priority:
 * refreshing a grown pedometer interval first, then the next pedometer interval, then the next
 * track point, then the next track interval. It keeps its own copy of the active pedometer
 * interval, so later growth in the track shows up as a later end time. set copies another
 * iterator's position, which lets callers keep before and after snapshots.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.pedometer.PedometerInterval;
import com.lorbebex.common.android.utils.DebugUtils;

public class TrackIterator {
	public enum State {
		NEW_INTERVAL_STARTED,
		NEW_POINT,
		NEW_PEDOMETER_POINT,
	}

	private Track track;
	/**
	 * -1 until the first next call, so getTrackInterval returns null before iteration starts.
	 */
	private int interval = -1;
	private int pointInInterval = -1;
	
	/**
	 * The index of the ACTIVE pedometer interval.
	 * if pedometerDataPointInInterval > -1 and getCurrentPedometerIntervalInTrack() has a later end time than currentPedometerInterval,
	 * then the iterator has encountered an updated pedometer interval.
	 */
	private int pedometerDataPointInInterval = -1;
	
	/**
	 * this is the current pedometer interval that we are on for our iteration.
	 */
	private PedometerInterval currentPedometerInterval = PedometerInterval.create(0);
	
	private PedometerInterval getCurrentPedometerIntervalInTrack() {
		TrackInterval trackInterval = getTrackInterval();
		// Only valid when pedometerDataPointInInterval is a real index; callers check it is above
		// -1 first.
		return trackInterval.getPedometerIntervals().get(pedometerDataPointInInterval);
	}
	
	private boolean hasCurrentPedometerIntervalChanged(){
		PedometerInterval curPedometerIntervalInTrack = getCurrentPedometerIntervalInTrack();
		DebugUtils.assertTrue(currentPedometerInterval.isSameInterval(curPedometerIntervalInTrack));
		
		// Growth is detected only by a later end time in the track's interval compared with the
		// stored copy.
		return currentPedometerInterval.getEndTime() < curPedometerIntervalInTrack.getEndTime();
	}
	
	
	//-------------------  helpers  -----------------------//
	protected TrackIterator(Track track) {
		this.track = track;
	}
	
	private boolean canSwitchToNextInterval() {
		return interval < track.getTrackIntervals().size() - 1;
	}
	private boolean canSwitchToNextTrackPoint() {
		TrackInterval trackInterval = getTrackInterval();
		return (trackInterval != null && pointInInterval < trackInterval.getTrackPoints().size() - 1);
	}
	private boolean canSwitchToNextPedometerPoint() {
		TrackInterval trackInterval = getTrackInterval();
		return ( trackInterval != null && pedometerDataPointInInterval < trackInterval.getPedometerIntervals().size() - 1);
	}
	
	protected boolean canSwitchToUpdatedPedometerPoint(){
		TrackInterval trackInterval = getTrackInterval();
		if (trackInterval == null) {
			return false;
		}
		
		// The index check comes first, so the lookup below never runs with index -1.
		return pedometerDataPointInInterval > -1 && hasCurrentPedometerIntervalChanged();
	}
	
	//-------------------   public helper methods  -------------------------//
	public PedometerInterval getPedometerDataPoint() {
		if (pedometerDataPointInInterval == -1) {
			return null;
		} else {
			return currentPedometerInterval;
		}
	}

	/**
	 * A selected track point takes precedence over a selected pedometer interval, and only when
	 * neither is selected is the state an interval start.
	 */
	public State getState() {
		if (pointInInterval != -1) {
			return State.NEW_POINT;
		} else if (pedometerDataPointInInterval != -1){
			return State.NEW_PEDOMETER_POINT;
		} else {
			DebugUtils.assertTrue(interval != -1);
			return State.NEW_INTERVAL_STARTED;
		}
	}
	public TrackInterval getTrackInterval() {
		if (interval == -1) {
			return null;
		} else {
			return track.getTrackIntervals().get(interval);
		}
	}
	public TrackPoint getTrackPoint() {
		if (pointInInterval == -1) {
			return null;
		} else {
			return getTrackInterval().getTrackPoints().get(pointInInterval);
		}
	}
	
	public boolean hasNext() {
		// Checks the same four moves that next tries, in the same order.
		return (canSwitchToUpdatedPedometerPoint() || canSwitchToNextPedometerPoint() || canSwitchToNextTrackPoint() || canSwitchToNextInterval());
	}
	public TrackIterator next() {
		DebugUtils.assertTrue(hasNext());
		
		if (canSwitchToUpdatedPedometerPoint()){
			PedometerInterval curPedometer = getCurrentPedometerIntervalInTrack();
			// Copies into the iterator's own object instead of keeping a reference, so a later
			// growth check still compares against the old end time.
			currentPedometerInterval.deepCopyFrom(curPedometer);
		} else if (canSwitchToNextPedometerPoint()) {
			// new PedometerInterval (w trackpoint before)
			pedometerDataPointInInterval++;
			// Moving to a pedometer interval clears the track point, so getState reports
			// NEW_PEDOMETER_POINT.
			pointInInterval = -1;
			currentPedometerInterval.deepCopyFrom(getCurrentPedometerIntervalInTrack());
			
		} else if (canSwitchToNextTrackPoint()) {
			pointInInterval++;
		} else if (canSwitchToNextInterval()) {
			interval++;
			// Entering a new interval clears both inner indices, so getState reports
			// NEW_INTERVAL_STARTED.
			pedometerDataPointInInterval = -1;
			pointInInterval = -1;
		} else {
			DebugUtils.assertError();
		}
		return this;
	}
	
	// TODO: rename this function
	public void set(TrackIterator other){
		this.interval = other.interval;
		this.pedometerDataPointInInterval = other.pedometerDataPointInInterval;
		this.pointInInterval = other.pointInInterval;
		// Deep-copied so the two iterators do not share a pedometer interval object that a later
		// next would change.
		this.currentPedometerInterval.deepCopyFrom(other.currentPedometerInterval);
	}
	
	
	
}
