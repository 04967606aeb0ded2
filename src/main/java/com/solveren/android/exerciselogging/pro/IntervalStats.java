/*
 * Holds one interval's results, which are mutable and overwritten on each update: average speed,
 * pace match as a fraction and the feedback. It starts as NaN and NONE until the first set call.
 */
package com.solveren.android.exerciselogging.pro;

public class IntervalStats {
	public static enum Feedback {
		NONE,
		SLOW_DOWN,
		MAINTAIN_SPEED,
		SPEED_UP,
	}

	public double averageSpeedInKmh = Double.NaN;
	public Feedback feedback = Feedback.NONE;
	public float paceMatchPercentage = Float.NaN;
	
	public void set(double averageSpeedInKmh, float paceMatchPercentage, Feedback feedback) {
		this.averageSpeedInKmh = averageSpeedInKmh;
		this.paceMatchPercentage = paceMatchPercentage;
		this.feedback = feedback;
	}

	/**
	 * Feedback is not checked; a NaN in either number means the interval has no usable data yet.
	 */
	public boolean isValid() {
		return !Double.isNaN(averageSpeedInKmh) && !Float.isNaN(paceMatchPercentage);
	}
}
