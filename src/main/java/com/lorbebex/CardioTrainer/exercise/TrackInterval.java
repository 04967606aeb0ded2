/*
 * Records one segment of an exercise: a list of GPS track points and a list of pedometer
 * intervals, with running totals for the path length along the points, the step count and the
 * distance estimated from steps. Readings arrive live through addTrackPoint and addPedometerData,
 * or the whole state is rebuilt from a TrackIntervalProto, and fillProto writes it back to a
 * builder. The totals grow as data is added and are not recomputed from the lists, so anything
 * appended directly to a list returned by a getter is not reflected in them.
 */
package com.lorbebex.CardioTrainer.exercise;

import com.solveren.android.exerciselogging.exercise.Protos;
import android.util.Log;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.pedometer.PedometerInterval;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.exerciselogging.exercise.TrackPoint;

import java.util.ArrayList;
import java.util.Date;

public class TrackInterval {
	
	/**
	 * Sentinel stored as the proto's end time for an interval that is still open; the proto
	 * constructor maps it back to a null endTime.
	 */
	private static final long NO_END_TIME = -1;
	
	/**
	 * Marks trackPointPathLength as unknown when a stored proto has no path length;
	 * getTotalDistance asserts it is not this value.
	 */
	private static int INVALID_PATH_LENGTH = -1;
	private double trackPointPathLength = 0;
	private double pedometerPathLength = 0; // estimate of the distance covered, based on pedometer steps
	private int pedometerSteps = 0;
	
	private Date startTime;
	private Date endTime;
	
	private boolean wasEndedByAutopause = false;
	
	private ArrayList<TrackPoint> trackPoints = new ArrayList<TrackPoint>();
	private ArrayList<PedometerInterval> pedometerIntervals = new ArrayList<PedometerInterval>();
	 
	public TrackInterval() {
	}
	
	/**
	 * The pedometer totals are summed from the stored intervals, while the track-point path length
	 * is taken as stored rather than recomputed from the points.
	 */
	public TrackInterval(Protos.TrackIntervalProto intervalProto) {
		startTime = new Date(intervalProto.getStartTime());
		if (intervalProto.getEndTime() != NO_END_TIME) {
			endTime = new Date(intervalProto.getEndTime());
		}
		
		// The autopause flag is only written for closed intervals, so it stays false when absent.
		if (intervalProto.hasWasEndedByAutopause()) {
			wasEndedByAutopause = intervalProto.getWasEndedByAutopause();
		}
		
		for (int i = 0; i < intervalProto.getPointCount(); ++i) {
			trackPoints.add(new TrackPoint(intervalProto.getPoint(i)));
		}
		
		for (int i = 0; i < intervalProto.getPedometerIntervalCount(); ++i) {
			PedometerInterval pedometerInterval = PedometerInterval.createFromProto(intervalProto.getPedometerInterval(i));
			pedometerIntervals.add(pedometerInterval);
			pedometerPathLength += pedometerInterval.getDistance();
			pedometerSteps += pedometerInterval.getStepCount();
		}
		if (intervalProto.hasTrackPointPathLength()) {
			trackPointPathLength = intervalProto.getTrackPointPathLength();
		} else {
			trackPointPathLength = INVALID_PATH_LENGTH;
		}
		debugPrintAllPedometerIntervals();
	}
	
	/**
	 * Extends the path length by the distance from the previous last point, so points A, B, C add
	 * |AB| and then |BC|; the first point adds nothing.
	 */
	public void addTrackPoint(TrackPoint p) {
		
		int size = trackPoints.size();
		if (size > 0) {
			CompactLocation lastLoc = trackPoints.get(size - 1).getLocation();
			trackPointPathLength += p.getLocation().distanceTo(lastLoc);
		}
		trackPoints.add(p);
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<TrackPoint> getTrackPoints() {
		return trackPoints;
	}
	
	/**
	 * Tries to extend the last pedometer interval; if there is none, or its addPedometerData
	 * returns false, a new interval starting at time takes the reading. Either way the totals grow
	 * by steps and distanceFromSteps.
	 */
	public void addPedometerData(long time, int steps, float distanceFromSteps) {
		if (!appendToCurrentInterval(time, steps, distanceFromSteps)) { 
			addNewPedometerInterval(time, steps, distanceFromSteps);
		}
		pedometerSteps += steps;
		pedometerPathLength += distanceFromSteps;
	}
	
	private PedometerInterval getCurrentPedometerInterval() {
		return pedometerIntervals.isEmpty() ? null : pedometerIntervals.get(pedometerIntervals.size() - 1);
	}
	
	private boolean appendToCurrentInterval(long time, int steps, float distanceFromSteps) {
		PedometerInterval currentInterval = getCurrentPedometerInterval();
		return (currentInterval == null) ? false : currentInterval.addPedometerData(time, steps, distanceFromSteps);
	}
	
	private void addNewPedometerInterval(long time, int steps, float distanceFromSteps) {
		PedometerInterval interval = PedometerInterval.create(time);
		boolean dataAdded = interval.addPedometerData(time, steps, distanceFromSteps);
		// A freshly created interval is expected to accept its first reading.
		DebugUtils.assertTrue(dataAdded);
		pedometerIntervals.add(interval);
	}
	
	public ArrayList<PedometerInterval> getPedometerIntervals() {
		return pedometerIntervals;
	}
	
	/**
	 * Sum of both distance sources, e.g. 1200 from steps plus 3500 along track points gives 4700.
	 */
	public double getTotalDistance() {
		DebugUtils.assertTrue(trackPointPathLength != INVALID_PATH_LENGTH);
		return pedometerPathLength + trackPointPathLength;
	}
	
	public int getStepCount() {
		return pedometerSteps;
	}
	
	public double getEstimatedDistanceFromSteps() {
		return pedometerPathLength;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}
	
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	public void setWasEndedByAutopause(boolean wasEndedByAutopause) {
		this.wasEndedByAutopause = wasEndedByAutopause;
	}
	
	public boolean wasEndedByAutopause() {
		return wasEndedByAutopause;
	}
	 
	/**
	 * An interval stays open until setEndTime gives it a non-null end.
	 */
	public boolean isClosed() {
		return endTime != null;
	}

	/**
	 * For an open interval the duration runs to the current time, so it grows between calls.
	 */
	public long getDuration() {
		Date currentEndTime = endTime != null ? endTime : new Date(); 
		return currentEndTime.getTime() - startTime.getTime();
	}

	public void fillProto(Protos.TrackIntervalProto.Builder protoTrackInterval) {
		protoTrackInterval.setStartTime(startTime.getTime());
		// Open intervals are saved with NO_END_TIME and without the autopause flag.
		if (endTime != null) {
			protoTrackInterval.setEndTime(endTime.getTime());
			protoTrackInterval.setWasEndedByAutopause(wasEndedByAutopause);
		}  else {
			protoTrackInterval.setEndTime(NO_END_TIME);
		}
		protoTrackInterval.setTrackPointPathLength((float) trackPointPathLength);

		ArrayList<TrackPoint> points = getTrackPoints();
		for (int j = 0; j < points.size(); j++) {
			Protos.TrackIntervalProto.TrackPointProto.Builder trackPointProtoBuilder = Protos.TrackIntervalProto.TrackPointProto.newBuilder();
			TrackPoint point = points.get(j);
			point.fillProto(trackPointProtoBuilder);
			protoTrackInterval.addPoint(trackPointProtoBuilder);
		}
		
		for (PedometerInterval pedometerInterval : pedometerIntervals) { 
			Protos.PedometerIntervalProto.Builder pedometerIntervalProtoBuilder = Protos.PedometerIntervalProto.newBuilder();
			pedometerInterval.fillProto(pedometerIntervalProtoBuilder);
			protoTrackInterval.addPedometerInterval(pedometerIntervalProtoBuilder);
		}
		
		debugPrintAllPedometerIntervals();
	}
	
	private void debugPrintAllPedometerIntervals() {
		if(DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
			for (PedometerInterval pedometerInterval : pedometerIntervals) {
				// Times are printed in seconds relative to this interval's start, e.g. a pedometer
				// interval starting 61500 ms after it prints 61.5.
				float startTimeInSecs = (pedometerInterval.getStartTime()-startTime.getTime())/1000.0f;
				float endTimeInSecs = (pedometerInterval.getEndTime()-startTime.getTime())/1000.0f;
				Log.v("PedometerInterval", "startTime: " + String.valueOf(startTimeInSecs) + "endTime: " + String.valueOf(endTimeInSecs) + ", steps: " + pedometerInterval.getStepCount() + ", dist: " + pedometerInterval.getDistance());
			}
		}
	}
}
