/*
 * Represents one continuous recording stretch between a start time and an optional end time; it
 * collects GPS track points and pedometer samples. Each added track point extends a running path
 * length by its distance from the previous point. Each pedometer sample is merged into the last
 * PedometerInterval when that interval accepts it; otherwise it starts a new one. In both cases,
 * running step and distance totals are updated. fillProto writes this state into a
 * TrackIntervalProto, and the proto constructor rebuilds it. On rebuild, the pedometer totals are
 * recomputed from the stored intervals, and the stored track-point path length is read back.
 */
package com.solveren.android.exerciselogging.exercise;

import android.util.Log;

import com.solveren.android.exerciselogging.pedometer.PedometerInterval;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Date;

public class TrackInterval {
	
	/**
	 * Written as the proto end time for an open interval; the proto constructor turns it back into
	 * a null endTime.
	 */
	private static final long NO_END_TIME = -1;
	
	/**
	 * Marks a track-point path length that was absent from the proto; getTotalDistance asserts
	 * that it is not this value.
	 */
	private static int INVALID_PATH_LENGTH = -1;
	
	private Date startTime;
	/**
	 * Null while the interval is open; isClosed, getDuration and fillProto all branch on it.
	 */
	private Date endTime;
	private boolean wasEndedByAutopause = false;
	/**
	 * Kept in arrival order, because addTrackPoint measures each new point only against the last
	 * element.
	 */
	private ArrayList<TrackPoint> trackPoints = new ArrayList<TrackPoint>();

	private ArrayList<PedometerInterval> pedometerIntervals = new ArrayList<PedometerInterval>();
	private int pedometerSteps = 0;
	private double trackPointPathLength = 0;
	/**
	 * Sum of the distances of all pedometer samples added or loaded, kept apart from the
	 * track-point path length.
	 */
	private double pedometerPathLength = 0;

	public TrackInterval() {
		
	}
	
	// add the provided pedometerData to the tail of the pedometerData list
	private void addNewPedometerInterval(long timeInMilliseconds, int steps, float distance){
		// The new interval is anchored at the sample's time, and the assert expects it to accept
		// this first sample.
		PedometerInterval pedometerInterval = PedometerInterval.create(timeInMilliseconds);
		boolean succ = pedometerInterval.addPedometerData(timeInMilliseconds, steps, distance);
		DebugUtils.assertTrue(succ);
		pedometerIntervals.add(pedometerInterval);
	}
	
	// try to append the provided pedometerData to our current pedometer interval.
	// if it doesn't align in time for the current pedometer interval, do nothing and return false
	private boolean appendToCurrentInterval(long timeInMilliseconds, int steps, float distance){
		PedometerInterval currentPedometerInterval = getCurrentPedometerInterval();
		// With no pedometer intervals yet, returns false so the caller creates the first one.
		if (currentPedometerInterval == null) {
			return false;
		}
		return currentPedometerInterval.addPedometerData(timeInMilliseconds, steps, distance);
	}
	
	private void debugPrintAllPedometerIntervals() {
		if (DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value()){
			for (PedometerInterval p : pedometerIntervals){
				// Logged in seconds relative to this interval's start; for example, a pedometer
				// interval ending 90500 ms after the start logs 90.5.
				float start = (p.getStartTime()- startTime.getTime())/1000.0f;
				float end = (p.getEndTime() - startTime.getTime())/1000.0f;
				Log.v("PedometerInterval", "startTime: " + start + "endTime: " + end + ", steps: " + p.getStepCount() + ", dist: " + p.getDistance());
			}
		}
	}
	
	// returns the current pedometer interval if it exists, otherwise returns null
	private PedometerInterval getCurrentPedometerInterval() {
		if (pedometerIntervals.isEmpty()) {
			return null;
		}
		return pedometerIntervals.get(pedometerIntervals.size()-1);
	}
	
	public void addPedometerData(long timeInMilliseconds, int steps, float distance) {
		//Add the new data to an existing pedometerInterval if it is in the correct time frame. Otherwise create a new pedometerInterval
		boolean succ = appendToCurrentInterval(timeInMilliseconds, steps, distance);
		if (succ == false){
			addNewPedometerInterval(timeInMilliseconds, steps, distance);
		}
		// Totals grow whether the sample was merged or started a new interval, so they stay the
		// sum of all samples.
		pedometerSteps += steps;
		pedometerPathLength += distance;
	}

	public void addTrackPoint(TrackPoint trackPoint) {
		int currentPointIndex = trackPoints.size();
		// The first point adds no distance because there is nothing to measure from. For example,
		// points A, B 40 m apart, and C 25 m from B give a path length of 65 m.
		if (currentPointIndex > 0) {
			CompactLocation previousLocation = trackPoints.get(currentPointIndex - 1).getLocation();
			trackPointPathLength += (double)trackPoint.getLocation().distanceTo(previousLocation);
		}
		trackPoints.add(trackPoint);
	}

	public void fillProto(Protos.TrackIntervalProto.Builder builder) {

		// startTime must already be set, because it is dereferenced unconditionally.
		builder.setStartTime(startTime.getTime());
		if (endTime != null) {
			builder.setEndTime(endTime.getTime());
			// The autopause flag is written only for closed intervals; the proto constructor reads
			// it only when present.
			builder.setWasEndedByAutopause(wasEndedByAutopause);
		} else {
			builder.setEndTime(NO_END_TIME);
		}
		// we track the trackpoint path separately from the pedometer path, and so we're only storing the trackpoint path length here
		// we don't bother storing the path length for the pedometer because we can recompute it from the pedometerIntervals
		builder.setTrackPointPathLength((float)trackPointPathLength);
			
		ArrayList<TrackPoint> trackPoints = getTrackPoints();
		for (int i = 0; i < trackPoints.size(); i++) {
			Protos.TrackIntervalProto.TrackPointProto.Builder trackPointBuilder = Protos.TrackIntervalProto.TrackPointProto.newBuilder();
			TrackPoint trackPoint = trackPoints.get(i);
			trackPoint.fillProto(trackPointBuilder);
			builder.addPoint(trackPointBuilder);
		}
		
		for (PedometerInterval p : pedometerIntervals){
			Protos.PedometerIntervalProto.Builder pedometerBuilder = Protos.PedometerIntervalProto.newBuilder();
			p.fillProto(pedometerBuilder);
			builder.addPedometerInterval(pedometerBuilder);
		}
		
		debugPrintAllPedometerIntervals();
	}

	/**
	 * Open intervals are measured up to now, so the result grows with each call. For example, a
	 * start at 1000 ms and an end at 301000 ms give 300000.
	 */
	public long getDuration() {
		Date end = endTime;
		if (end == null) {
			end = new Date();
		}
		return end.getTime() - startTime.getTime();
	}

	public Date getEndTime() {
		return endTime;
	}

	public double getEstimatedDistanceFromSteps() {
		return pedometerPathLength;
	}

	// returns the pedometer intervals associated with this track interval. 
	public ArrayList<PedometerInterval> getPedometerIntervals() {
		return pedometerIntervals;
	}

	public Date getStartTime() {
		return startTime;
	}

	public int getStepCount() {
		return pedometerSteps;
	}

	public double getTotalDistance() {
		// The sentinel check covers intervals loaded from a proto without a stored track-point
		// path length.
		DebugUtils.assertTrue(trackPointPathLength != INVALID_PATH_LENGTH);
		return pedometerPathLength + trackPointPathLength;
	}

	public ArrayList<TrackPoint> getTrackPoints() {
		return trackPoints;
	}
	
	public boolean isClosed() {
		// An interval counts as closed exactly when an end time is set.
		return endTime != null;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setWasEndedByAutopause(boolean wasEndedByAutopause) {		
		this.wasEndedByAutopause = wasEndedByAutopause;
	}
	
	public boolean wasEndedByAutopause() {
		return wasEndedByAutopause;
	}

	public TrackInterval(Protos.TrackIntervalProto trackInterval) {
		startTime = new Date(trackInterval.getStartTime());
		// Any end time other than the sentinel means the interval was closed when it was saved.
		if (trackInterval.getEndTime() != NO_END_TIME) {
			endTime = new Date(trackInterval.getEndTime());
		}
		if (trackInterval.hasWasEndedByAutopause()) {
			wasEndedByAutopause = trackInterval.getWasEndedByAutopause();
		}

		for (int i = 0; i < trackInterval.getPointCount(); i++) {
			TrackPoint trackPoint = new TrackPoint(trackInterval.getPoint(i));
			trackPoints.add(trackPoint);
		}
		

		for (int i = 0; i < trackInterval.getPedometerIntervalCount(); i++){
			// Pedometer steps and distance are rebuilt by summing the stored intervals, which is
			// why fillProto does not write them.
			PedometerInterval pedometerInterval = PedometerInterval.createFromProto(trackInterval.getPedometerInterval(i));
			pedometerIntervals.add(pedometerInterval);
			pedometerPathLength += pedometerInterval.getDistance();
			pedometerSteps += pedometerInterval.getStepCount();
		}
		
		if (trackInterval.hasTrackPointPathLength()) {
			trackPointPathLength = trackInterval.getTrackPointPathLength();
		} else {
			// Track points are loaded but not re-measured here, so the path length stays at the
			// sentinel.
			trackPointPathLength = INVALID_PATH_LENGTH;
		}
		
		debugPrintAllPedometerIntervals();
		
	}
}
