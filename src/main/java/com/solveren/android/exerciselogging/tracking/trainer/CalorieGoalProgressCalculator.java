/*
 * Tracks progress toward a calorie goal, using calories from StatisticsAdapter and the goal from
 * TrainerSettings, and estimates when the goal will be reached. At construction it runs a
 * CalorieCalculator on one meter over one second to get a rate for the exercise type and weight.
 * Calories left divided by that rate give remaining seconds for time-based types. For
 * distance-based types they give remaining meters, which DistanceGoalProgressCalculator turns into
 * time at the current speed. The final-time estimate is -1 whenever no positive remaining time
 * results.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;

public class CalorieGoalProgressCalculator {
	
	private final Exercise exercise;
	private final StatisticsAdapter statisticsAdapter;
	private final TrainerSettings trainerSettings;
	
	/**
	 * Computed once, so a later change to the weight or exercise type leaves it unchanged.
	 */
	private final double caloriesPerMeterOrSecond;

	public CalorieGoalProgressCalculator(Exercise exercise, StatisticsAdapter statisticsAdapter, TrainerSettings trainerSettings) {
		
		this.exercise = exercise;
		this.statisticsAdapter = statisticsAdapter;
		this.trainerSettings = trainerSettings;
		
		this.caloriesPerMeterOrSecond = computeCaloriesPerMeterOrSecond(exercise);
	}

	private double computeCaloriesPerMeterOrSecond(Exercise exercise) {
		
		double weight = exercise.getSettings().getWeight();
		CalorieCalculator calorieCalculator = new CalorieCalculator();
		
		// Simulate 1 meter in 1 second and see how many calories get spent
		calorieCalculator.updateCalories(1000L, weight, exercise.getExerciseType(), 1.0, 0.0, Intensity.medium);
		// One sample covers both uses: it is read as calories per meter for distance-based types
		// and as calories per second otherwise.
		return calorieCalculator.getCalories();
	}
	
	public boolean isCaloriesBasedOnDistance() {
		
		ExerciseType exerciseType = exercise.getExerciseType();
		return (exerciseType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_DISTANCE);
	}

	public boolean hasGoalReached() {
		
		// The goal counts as reached as soon as calories equal it.
		return statisticsAdapter.getCalories() >= trainerSettings.getCalorieGoal();
	}

	public int getPercentageComplete() {
		
		// Scaled to a percent and rounded; it goes above 100 once calories pass the goal.
		float percentage = statisticsAdapter.getCalories() / trainerSettings.getCalorieGoal();
		
		return Math.round(100.f * percentage);
	}

	public long getEstimatedFinalTimeInMillisecs() {

		long estimatedRemainingTime = getEstimatedRemainingTime();
		// Both a zero remaining time (goal met or no rate) and the -1 for a missing speed end up
		// as -1 here.
		if (estimatedRemainingTime > 0) {
			return exercise.getTimeSpentExercising() + estimatedRemainingTime;
		} else {
			return -1;
		}
	}

	private long getEstimatedRemainingTime() {

		float caloriesRemaining = trainerSettings.getCalorieGoal() - statisticsAdapter.getCalories();
		
		long estimatedRemainingTimeInMillisecs;
		
		// Covers a goal already met, a zero rate (which would divide by zero below) and NaN
		// values, because each comparison with NaN is false; all of these yield 0.
		if (!((caloriesRemaining > 0) && (caloriesPerMeterOrSecond > 0))) {
			
			estimatedRemainingTimeInMillisecs = 0;
			
		} else if (isCaloriesBasedOnDistance()) {
			
			estimatedRemainingTimeInMillisecs = getRemainingTimeBasedOnDistance(caloriesRemaining);
			
		} else {
			
			estimatedRemainingTimeInMillisecs = getRemainingTimeBasedOnTime(caloriesRemaining);
		}
		
		return estimatedRemainingTimeInMillisecs;
	}

	private long getRemainingTimeBasedOnTime(float caloriesRemaining) {
		// Example: 50 calories left at 0.1 per second gives 1000 × 50 / 0.1 = 500,000 ms.
		return (long)(1000.f * caloriesRemaining / caloriesPerMeterOrSecond);
	}

	private long getRemainingTimeBasedOnDistance(float caloriesRemaining) {

		float currentSpeedKmH = statisticsAdapter.getCurrentSpeed();
		
		long estimatedTimeInMillisecs;
		// The float speed is widened to double for the check; a NaN speed makes this estimate -1.
		if (Double.isNaN(currentSpeedKmH)) {
			
			estimatedTimeInMillisecs = -1;
			
		} else {
			
			// Example: 30 calories left at 0.06 per meter is 500 m, or 0.5 km; at 10 km/h the
			// helper returns 0.05 h = 180,000 ms.
			float distanceRemainingInMeters = (float)(caloriesRemaining / caloriesPerMeterOrSecond);
			
			float distanceRemainingInKm = distanceRemainingInMeters / 1000.0f;
			
			estimatedTimeInMillisecs = DistanceGoalProgressCalculator.getEstimatedRemainingTimeInMillisecs(currentSpeedKmH, distanceRemainingInKm);
		}
		
		return estimatedTimeInMillisecs;
	}
}
