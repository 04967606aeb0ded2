/*
 * Measures progress toward a distance goal from the exercise's distance and the stored goal in
 * meters, and estimates the total time at which the goal will be reached at the current speed. The
 * static helper turns a remaining distance and speed into milliseconds; the calorie calculator
 * calls it as well.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;

public class DistanceGoalProgressCalculator {
	
	private final Exercise exercise;
	private final StatisticsAdapter statisticsAdapter;
	private final TrainerSettings trainerSettings;

	public DistanceGoalProgressCalculator(Exercise exercise, StatisticsAdapter statisticsAdapter, TrainerSettings trainerSettings) {
		
		this.exercise = exercise;
		this.statisticsAdapter = statisticsAdapter;
		this.trainerSettings = trainerSettings;
	}

	public boolean hasGoalReached() {
		
		return (exercise.getDistance() >= trainerSettings.getDistanceGoalInMeters());
	}

	public int getPercentageComplete() {
		
		// Example: 3,000 m of a 5,000 m goal gives 60; past the goal the value goes above 100.
		float percentage = (float)exercise.getDistance() / trainerSettings.getDistanceGoalInMeters();
		
		return Math.round(100.f * percentage);
	}

	public long getEstimatedFinalTimeInMillisecs() {
		
		float currentSpeedKmH = statisticsAdapter.getCurrentSpeed();
		
		// A NaN speed gives -1. A zero or negative speed, or no distance left, adds nothing, so
		// the result is just the time spent.
		if (Float.isNaN(currentSpeedKmH)) {
			
			return -1;
			
		} else {
			
			float distanceRemainingInKm = (trainerSettings.getDistanceGoalInMeters() - (float)exercise.getDistance()) / 1000.0f;
			
			long estimatedFinalTimeInMillisecs = 
				exercise.getTimeSpentExercising() + getEstimatedRemainingTimeInMillisecs(currentSpeedKmH, distanceRemainingInKm);
			
			return estimatedFinalTimeInMillisecs;
		}
	}

	public static long getEstimatedRemainingTimeInMillisecs(float currentSpeedKmH, float distanceRemainingInKm) {
		
		float estimatedRemainingTimeInHours = 0;
		if ((currentSpeedKmH > 0) && (distanceRemainingInKm > 0)) {
			estimatedRemainingTimeInHours = distanceRemainingInKm / currentSpeedKmH;
		}
		
		// Example: 2.5 km at 10 km/h is 0.25 h × 3,600,000 = 900,000 ms; non-positive inputs give
		// 0.
		return (long)(estimatedRemainingTimeInHours * 60 * 60 * 1000);
	}
}
