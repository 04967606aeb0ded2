/*
 * Sums step count and distance for a time window that starts at a fixed time, and converts to and
 * from a protocol buffer message. Samples are accepted until one arrives more than 3000 ms after
 * the start; a refused sample leaves the interval unchanged.
 */
package com.solveren.android.exerciselogging.pedometer;

import com.solveren.android.exerciselogging.exercise.Protos;
import com.lorbebex.common.android.utils.DebugUtils;

public class PedometerInterval {
	/**
	 * The window is measured from startTime, not from the last accepted sample.
	 */
	private static int MAX_DURATION_IN_MS = 3000;
	private float distance;
	private long endTime;
	private int stepCount;
	private long startTime;
	
	private PedometerInterval(long time) {
		distance = 0;
		stepCount = 0;
		endTime = 0;
		startTime = time;
		// endTime starts equal to startTime, so an empty interval has zero length.
		endTime = time;
	}
	
	private PedometerInterval(Protos.PedometerIntervalProto proto) {
		distance = (float)proto.getDistance();
		stepCount = proto.getStepCount();
		startTime = 0;
		// A stored message is expected to carry a start time; if it is missing and execution
		// continues, startTime stays 0.
		DebugUtils.assertTrue(proto.hasStartTime());
		if (proto.hasStartTime()) {
			startTime = proto.getStartTime();
		}
		endTime = proto.getEndTime();
	}
	
	public static PedometerInterval create(long time) {
		return new PedometerInterval(time);
	}
	
	public static PedometerInterval createFromProto(Protos.PedometerIntervalProto proto) {
		return new PedometerInterval(proto);
	}
	
	public boolean addPedometerData(long time, int stepCount, float distance) {
		long int_duration = time - startTime;
		// With startTime 10000, a sample at 13000 (duration 3000) is accepted and one at 13001 is
		// refused. A sample earlier than the start gives a negative duration and is accepted.
		if ((int) int_duration > MAX_DURATION_IN_MS) {
			return false;
		} else {
			this.distance += distance;
			// Values are added, so callers pass per-sample increments rather than running totals.
			this.stepCount += stepCount;		
			endTime = time;
			return true;
		}
	}
	
	public void deepCopyFrom(PedometerInterval sourceInterval) {
		this.distance = sourceInterval.distance;
		this.stepCount = sourceInterval.stepCount;
		this.startTime = sourceInterval.startTime;
		this.endTime = sourceInterval.endTime;
	}
	
	public boolean equals(Object object) {
		if(object instanceof PedometerInterval) {
            PedometerInterval pedometer = (PedometerInterval)object;
            // Floats are compared exactly, so distances that differ only by rounding are not
            // equal.
            return (this.distance == pedometer.distance) && (this.stepCount == pedometer.stepCount)
            && (this.startTime == pedometer.startTime) && (this.endTime == pedometer.endTime);
        }
		return super.equals(object);
	}
	
	public void fillProto(Protos.PedometerIntervalProto.Builder builder) {
		builder.setStartTime(startTime);
		builder.setEndTime(endTime);
		builder.setStepCount(stepCount);
		builder.setDistance((double)distance);
	}
	
	public float getDistance() {
		return distance;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	public long getStartTime() {
		return startTime;
	}
	
	public int getStepCount() {
		return stepCount;
	}
	
	public boolean isSameInterval(PedometerInterval interval2) {
		// Only the start time is compared, unlike equals, which also checks the counts and the end
		// time.
		return getStartTime() == interval2.getStartTime();
	}
}
