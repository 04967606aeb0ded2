/*
 * Holds one exercise's recording as an ordered list of track intervals, plus cached distance and
 * duration totals for the intervals that are already closed. startTrackInterval appends a new open
 * interval, and that interval becomes the target of addPoint and addPedometerData.
 * endTrackInterval closes it and folds its distance and duration into the cached totals. Total
 * queries add the open interval's live values on top of the cached sums. A Track can also be
 * rebuilt from a stored exercise proto, where a trailing open interval becomes the current one
 * again, and the iterators read the interval list directly.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Date;

public class Track {
	
	/**
	 * Kept in the order intervals were added: getStartTime reads the first element, while
	 * getEndTime, hasOpenInterval and isAutoPaused read the last one. getTrackIntervals returns
	 * this same list, so callers share it.
	 */
	private final ArrayList<TrackInterval> trackIntervals = new ArrayList<TrackInterval>();
	/**
	 * The interval that currently receives data, or null between endTrackInterval and the next
	 * startTrackInterval; when set, it is also the last element of trackIntervals because
	 * startTrackInterval appends it.
	 */
	private TrackInterval currentTrackInterval = null;
	/**
	 * Sum for closed intervals only; the open interval is added at query time, so its distance is
	 * never counted twice.
	 */
	private double pathLengthOfAllClosedTrackIntervals = 0;
	/**
	 * Milliseconds, since TrackInterval.getDuration subtracts Date.getTime values.
	 */
	private long durationOfAllClosedTrackIntervals = 0;
	private CompactLocation coarseLocation = null;
	
	public Track(Protos.ExerciseProto exercise, ExerciseInfo exerciseInfo) {
		// Extract track data from proto
		int numIntervals = exercise.getTrackIntervalCount();
		// The coarse location is optional in the proto; when it is absent the field stays null
		// until setCoarseLocation is called.
		if (exercise.hasCoarseLocation()) {
			Protos.CoarseLocationProto coarseLocationProto = exercise.getCoarseLocation();
			// Latitude, longitude and altitude come from E6 fixed-point fields and are converted
			// back with LocationUtils.convertFromE6.
			coarseLocation = new CompactLocation(true,
					coarseLocationProto.getTime(),
					LocationUtils.convertFromE6(coarseLocationProto.getLatitude()),
					LocationUtils.convertFromE6(coarseLocationProto.getLongitude()),
					LocationUtils.convertFromE6(coarseLocationProto.getAltitude()),
					coarseLocationProto.getAccuracy());
		}
		
		for (int i = 0; i < numIntervals; i++) {
			trackIntervals.add(new TrackInterval(exercise.getTrackInterval(i)));
		}
		
		// Must run after the intervals are loaded, because the path without exerciseInfo sums the
		// list.
		initializePathLengthAndDuration(exerciseInfo);
		
		// An open last interval becomes the current one
		if (numIntervals > 0) {
			TrackInterval lastInterval = trackIntervals.get(numIntervals - 1);
			// Only the last interval is checked, because startTrackInterval always appends the
			// open interval at the end.
			if (lastInterval.isClosed() == false) {
				currentTrackInterval = lastInterval;
			}
		}
	}
	
	/**
	 * With exerciseInfo, the stored totals are copied as they are; with null, the closed intervals
	 * are summed again from the loaded data.
	 */
	private void initializePathLengthAndDuration(ExerciseInfo exerciseInfo) {
		// Use the stored totals if available, otherwise sum up the closed intervals
		
		if (exerciseInfo != null) {
			pathLengthOfAllClosedTrackIntervals = exerciseInfo.distance;
			durationOfAllClosedTrackIntervals = exerciseInfo.timeSpentExercising;
		} else {
			for (int i = 0; i < trackIntervals.size(); i++){
				TrackInterval interval = trackIntervals.get(i);
				// Open intervals are skipped because their duration runs to the current time and
				// their distance is added later by the getters.
				if (interval.isClosed()) {
					pathLengthOfAllClosedTrackIntervals += interval.getTotalDistance();
					durationOfAllClosedTrackIntervals += interval.getDuration();
				}
			}
		}
	}

	public void addPedometerData(long timeInMilliseconds, int steps, float distance) {
		// Requires an open interval from startTrackInterval; the next line dereferences it.
		DebugUtils.assertTrue(currentTrackInterval != null);
		currentTrackInterval.addPedometerData(timeInMilliseconds, steps, distance);
	}
	
	public void addPoint(TrackPoint point) {
		DebugUtils.assertTrue(currentTrackInterval != null);
		currentTrackInterval.addTrackPoint(point);
	}
	
	/**
	 * Does nothing when no interval is open, so a repeated call cannot add the same interval
	 * twice. For example, closed totals of 1200 m plus a 300 m interval give 1500 m.
	 */
	public void endTrackInterval(Date timestamp, boolean wasEndedByAutopause) {
		if (currentTrackInterval != null) {
			// The end time must be set before reading the duration below; otherwise getDuration
			// would measure up to the current time.
			currentTrackInterval.setEndTime(timestamp);
			currentTrackInterval.setWasEndedByAutopause(wasEndedByAutopause);
			pathLengthOfAllClosedTrackIntervals += currentTrackInterval.getTotalDistance(); 
			durationOfAllClosedTrackIntervals += currentTrackInterval.getDuration();
			currentTrackInterval = null;
		}
	}
	
	public CompactLocation getCoarseLocation() {
		return coarseLocation;
	}
	
	/**
	 * Example: closed intervals totalling 600000 ms plus an open interval running for 30000 ms
	 * returns 630000.
	 */
	public long getDuration() {
		if (currentTrackInterval != null) {
			return durationOfAllClosedTrackIntervals + currentTrackInterval.getDuration();
		} else {
			return durationOfAllClosedTrackIntervals;
		}
	}
	
	public long getEndTime() {
		int numTrackIntervals = getTrackIntervals().size();
		if (numTrackIntervals > 0) {
			Date endTime = getTrackIntervals().get(numTrackIntervals - 1).getEndTime();
			// An open last interval has no end time, so the current clock time is returned
			// instead.
			return (endTime != null) ? endTime.getTime() : System.currentTimeMillis();
		} else {
			DebugUtils.assertError(); // Shouldn't be trying to get the end time prior to at least one interval
			// -1 is returned when there are no intervals.
			return -1;
		}
	}
	
	public TrackIterator getIterator() {
		return new TrackIterator(this);
	}
	
	/**
	 * Walks backwards so that empty trailing intervals are skipped. Returns null when no interval
	 * has any points.
	 */
	public TrackPoint getLastTrackPoint() {
		ArrayList<TrackInterval> intervals = getTrackIntervals();
		for (int i = intervals.size()-1; i >= 0; i--){
			ArrayList<TrackPoint> points = intervals.get(i).getTrackPoints();
			if (points.isEmpty() == false) {
				return points.get(points.size()-1);
			}
		}
		return null;
	}
	
	public int getNumTrackPoints() {
		int numTotalPoints = 0;
		for (int i = 0; i < trackIntervals.size(); i++) {
			numTotalPoints += trackIntervals.get(i).getTrackPoints().size();
		}
		return numTotalPoints;
	}
	
	public long getStartTime() {
		if (getTrackIntervals().size() > 0) {
			return getTrackIntervals().get(0).getStartTime().getTime();
		} else {
			DebugUtils.assertError(); // Shouldn't be trying to get the start time prior to at least one interval
			return -1;
		}
	}

	public TimeDistanceTrackIterator getTimeDistanceIterator() {
		return new TimeDistanceTrackIterator(this);
	}

	/**
	 * Each interval's distance is its pedometer path length plus its track-point path length.
	 */
	public double getTotalDistance() {
		double distance = pathLengthOfAllClosedTrackIntervals;
		if (currentTrackInterval != null) {
			distance += currentTrackInterval.getTotalDistance();
		}
		return distance;
	}

	/**
	 * Sums each interval's pedometer path length.
	 */
	public float getTotalEstimatedDistanceFromSteps() {
		float totalSteps = 0;
		for (int i = 0; i < trackIntervals.size(); i++) {
			totalSteps += trackIntervals.get(i).getEstimatedDistanceFromSteps();
		}
		return totalSteps;
	}
	
	public int getTotalStepCount() {
		int totalSteps = 0;
		for (int i = 0; i < trackIntervals.size(); i++) {
			totalSteps += trackIntervals.get(i).getStepCount();
		}		
		return totalSteps;
	}
	
	public ArrayList<TrackInterval> getTrackIntervals() {
		return trackIntervals;
	}
	
	/**
	 * Looks at the last interval's end time rather than currentTrackInterval.
	 */
	public boolean hasOpenInterval() {
		if (trackIntervals.size() == 0){
			return false;
		}
		return (trackIntervals.get(trackIntervals.size()-1).isClosed() == false);
	}
	
	public boolean isAutoPaused() {
		if (trackIntervals.size() == 0){
			return false;
		}
		TrackInterval trackInterval = trackIntervals.get(trackIntervals.size()-1);
		// True only when the last interval is closed and was flagged as ended by autopause; an
		// open last interval gives false.
		return (trackInterval.isClosed() && trackInterval.wasEndedByAutopause());
	}
	
	/**
	 * @param coarseLocation the coarseLocation to set
	 */
	public void setCoarseLocation(CompactLocation coarseLocation) {
		this.coarseLocation = coarseLocation;
	}
	
	public void startTrackInterval(Date timestamp) {
		// Expects any previous interval to have been closed with endTrackInterval first.
		DebugUtils.assertTrue(currentTrackInterval == null);
		currentTrackInterval = new TrackInterval();
		currentTrackInterval.setStartTime(timestamp);
		trackIntervals.add(currentTrackInterval);
	}

	/**
	 * Starts with no intervals, zero totals and no coarse location.
	 */
	public Track() {
	}
}
