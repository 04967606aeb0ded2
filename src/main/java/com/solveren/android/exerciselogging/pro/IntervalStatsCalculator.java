/*
 * Walks an exercise's track step by step and keeps one IntervalStats per interval of the program.
 * start must come first. It sizes the list, creates the track iterator and processes the points
 * recorded so far. Each later update consumes only the new points from the same iterator. Each
 * point is placed in the interval that contains its exercising time. When that interval changes, a
 * fresh SpeedCalculator starts and the point becomes the new origin, so each interval's speed
 * counts only its own time and distance.
 */
package com.solveren.android.exerciselogging.pro;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.TimeDistanceTrackIterator;
import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The IntervalStatsCalculator class is responsible for computing statistics for 
 * each interval in an interval program as it is exercising.
 */

public class IntervalStatsCalculator {
	/**
	 * This is a fraction of the target speed; a speed is on target if it is within either this or
	 * the absolute tolerance.
	 */
	private static final double RELATIVE_SPEED_ERROR_TOLERANCE = 0.1;
	private static final double ABSOLUTE_SPEED_ERROR_TOLERANCE = 0.48; // 0.30 mph
	
	private ArrayList<IntervalStats> statisticsPerInterval;
	private Exercise exercise;
	private IntervalTrainingProgram intervalProgram;
	private SpeedCalculator speedCalculator;
	private TimeDistanceTrackIterator iterator;
	/**
	 * This is the interval index of the last processed point, and -1 when that point lies in no
	 * interval. It is also reported as the current interval.
	 */
	private int previousIntervalIndex;
	/**
	 * Durations and distances fed to the speed calculator are measured from this point.
	 */
	private SpeedCalculator.DurationAndDistance dataPointAtIntervalStart;

	public List<IntervalStats> getStatisticsForAllIntervals() {
		// Callers cannot change the list, but later updates mutate the IntervalStats objects in
		// it, so holders of the list see new values.
		return Collections.unmodifiableList(statisticsPerInterval); 
	}

	public void start(Exercise exercise, IntervalTrainingProgram intervalProgram) {
		this.exercise = exercise;
		this.intervalProgram = intervalProgram;

		statisticsPerInterval = new ArrayList<IntervalStats>();
		for (int i = 0; i < intervalProgram.getNumTotalIntervals(); i++) {
			statisticsPerInterval.add(new IntervalStats());
		}
		iterator = new TimeDistanceTrackIterator(exercise.getTrack());
		previousIntervalIndex = 0;
		createNewSpeedCalculator();
		// The first interval is measured from the very start of the exercise.
		dataPointAtIntervalStart = new SpeedCalculator.DurationAndDistance(0L, 0.0);
		
		// Process the exercise so far
		update();
	}

	private void createNewSpeedCalculator() {
		speedCalculator = new SpeedCalculator();
	}

	public void update() {
		while (iterator.hasNext()) {
			iterator.next();

			// Note: The timestamps in the track are in time spent exercising, so this timestamp starts at 0
			long timeSpentExercising = iterator.getTimeSpentExercising();
			float distance = iterator.getDistance();

			SpeedCalculator.DurationAndDistance currentDataPoint = new SpeedCalculator.DurationAndDistance(timeSpentExercising, distance);

			int currentIntervalIndex = intervalProgram.findIndexOfIntervalAtTime(currentDataPoint.duration);
			// If interval 0 lasts 60,000 ms, a point at 61,000 ms maps to index 1. A new
			// calculator starts and this point becomes the origin, so its relative sample is (0,
			// 0). Moving into -1 resets the same way.
			if (currentIntervalIndex != previousIntervalIndex) {
				// We're in a new interval!
				createNewSpeedCalculator();
				previousIntervalIndex = currentIntervalIndex;
				dataPointAtIntervalStart = currentDataPoint;
			}
			
			// Points outside every interval update no stats.
			if (currentIntervalIndex != -1) {
				
				// Add this interval's data point to this interval's speed calculator, relative to interval start.
				SpeedCalculator.DurationAndDistance actionDurationAndDistance = 
					new SpeedCalculator.DurationAndDistance(
						currentDataPoint.duration - dataPointAtIntervalStart.duration, 
						currentDataPoint.distance - dataPointAtIntervalStart.distance);
				
				speedCalculator.addLocation(actionDurationAndDistance);
				
				double avgSpeed = speedCalculator.getAvgSpeed();
				IntervalStats.Feedback feedback = computeFeedbackForSpeed(currentIntervalIndex, avgSpeed);
				float paceMatch = getPaceMatch(currentIntervalIndex, avgSpeed);
				IntervalStats intervalStats = statisticsPerInterval.get(currentIntervalIndex);
				intervalStats.set(avgSpeed, paceMatch, feedback);
			}
		}
	}
	
	// Returns the percent by which this interval's average speed matched its target
	private float getPaceMatch(int intervalIndex, double actualSpeedInKmh) {
		Interval interval = intervalProgram.getIntervalByIndex(intervalIndex);
		// Warm-up and cool-down always count as a full match.
		if (interval.isWarmup() || interval.isCoolDown()) return 1.0f;
		
		float pace = 0;
		if (!Double.isNaN(actualSpeedInKmh)) {
			double expected = interval.targetSpeedInKmH;
			// With a target of 10 km/h, 8 km/h gives an error of 0.2 and a match of 0.8. 25 km/h
			// gives an error of 1.5, which is capped to a match of 0. A NaN speed also gives 0.
			float error = (float) (Math.abs(actualSpeedInKmh - expected) / expected);
			if (error > 1) return 0;
			pace = 1 - error;
		}
		return pace;
	}
	
	// Returns the average percent by which all intervals' average speeds matched their targets
	public float getOverallPaceMatch() {
		int numIntervals = 0;
		float total = 0;
		for (IntervalStats stats : statisticsPerInterval) {
			if (stats.isValid()) {
				total += stats.paceMatchPercentage;
				numIntervals++;
			}
		}
		// Only intervals with data are averaged; this includes warm-up and cool-down at 1.0. With
		// no valid interval, the result is 0.
		return numIntervals == 0 ? 0 : (total / numIntervals);	
	}

	public int getIndexOfCurrentInterval() {
		return previousIntervalIndex;
	}

	// return a normalized percent completion (fraction) of the current interval
	public float getPercentCompleteOfCurrentInterval() {
		// Outside any interval, the current interval is reported as complete.
		if (previousIntervalIndex == -1) return 1.0f;
		long timeSpentExercising = exercise.getTimeSpentExercising();
		// Subtracts the durations of all earlier intervals. With intervals of 60,000 and 120,000
		// ms and index 1 at 90,000 ms, 30,000 / 120,000 gives 0.25. This uses the exercise's live
		// time, not the last processed point.
		for(int i = 0; i < previousIntervalIndex; i++) {
			Interval interval = intervalProgram.getIntervalByIndex(i);
			timeSpentExercising -= interval.duration;
		}
		Interval interval = intervalProgram.getIntervalByIndex(previousIntervalIndex);
		return (float)timeSpentExercising/interval.duration;
	}

	// Estimate how fast the user is currently going
	public double getCurrentSpeed() {
		// Prefers the instantaneous speed of the current interval and falls back to its average
		// when that is NaN.
		double speed = speedCalculator.getSpeed();
		if (Double.isNaN(speed)) {
			speed = speedCalculator.getAvgSpeed();
		}

		return speed;
	}

	public IntervalStats.Feedback computeFeedbackForSpeed(int intervalIndex, double actualSpeedInKmh) {
		Interval interval = intervalProgram.getIntervalByIndex(intervalIndex);
		IntervalStats.Feedback feedback;
		if (interval.isWarmup() || interval.isCoolDown() || Double.isNaN(actualSpeedInKmh)) {
			feedback = IntervalStats.Feedback.NONE;
		} else {
			double expected = interval.targetSpeedInKmH;
			if (isSpeedCloseToTargetSpeed(actualSpeedInKmh, expected)) {
				feedback = IntervalStats.Feedback.MAINTAIN_SPEED;
			} else {
				// Outside tolerance, a speed below target asks to speed up and one above asks to
				// slow down.
				feedback = actualSpeedInKmh < expected ? IntervalStats.Feedback.SPEED_UP : IntervalStats.Feedback.SLOW_DOWN;
			}
		}
		return feedback;
	}

	private boolean isSpeedCloseToTargetSpeed(double actualSpeedInKmh, double expected) {
		double speedError = Math.abs(actualSpeedInKmh - expected);
		// Both tests use strict less-than. For a target of 10 km/h the relative tolerance is 1.0,
		// so an error of 0.7 means MAINTAIN_SPEED. For a target of 3 km/h the relative tolerance
		// is only 0.3, so the absolute 0.48 decides.
		return speedError < ABSOLUTE_SPEED_ERROR_TOLERANCE || speedError < RELATIVE_SPEED_ERROR_TOLERANCE * expected;
	}
}
