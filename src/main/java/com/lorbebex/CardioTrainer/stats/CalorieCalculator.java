/*
 * Computes calories for an exercise and keeps only the latest result. Time-based types use METs,
 * intensity, weight and duration. Other types scale weight and distance by a factor built from
 * incline and speed. Custom-category types return early and leave the stored value untouched.
 */
package com.lorbebex.CardioTrainer.stats;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;

public class CalorieCalculator {
	private double calories = 0.0;

	private double calculateCaloriesWithDistance(long milliSeconds, double bodyWeightKg, ExerciseType exerciseType, double distanceMi, double grade) {
		double distanceCal = exerciseType.getDistanceCoefficient() * bodyWeightKg * distanceMi;

		// Without time or distance the incline factor stays at 1
		double factor = 1.0;
		if (milliSeconds > 0 && distanceMi > 0) {
			// The grade is spread over the distance and quartered. For example, a grade of 0.02
			// over a distance of 2 gives 0.02*100/2/4 = 0.25, which feeds both incline terms of
			// the factor.
			double inclineGrade = grade * 100.0 / distanceMi / 4.0;
			double speed = distanceMi / milliSeconds * 3600.0 / 1.609;
			factor = exerciseType.getInclineCoefficient1() * inclineGrade + 1.0 + exerciseType.getInclineCoefficient2() * inclineGrade * speed;
		}
		return distanceCal * factor;
	}

	protected double calculateCaloriesWithMets(double mets, double bodyWeightKg, long milliSeconds) {
		// Duration is converted to minutes before multiplying. For example, 8 METs, 70 kg and
		// 1,800,000 ms give 8*3.5*70/200*30 = 294.
		return mets * 3.5 * bodyWeightKg / 200 * (milliSeconds / 60000.0);
	}

	private Double getMets(ExerciseType exerciseType, Intensity intensity) {
		// The METs array is indexed by the intensity ordinal, so it needs one entry per level in
		// low, medium, high order.
		return exerciseType.getMets()[intensity.ordinal()];
	}

	public double getCalories() {
		return calories;
	}

	public void reset() {
		calories = 0;
	}

	/**
	 * Each call overwrites calories instead of adding to it, so the arguments must cover the whole
	 * session for getCalories to return the session total.
	 */
	public void updateCalories(long milliSeconds, double bodyWeightKg, ExerciseType exerciseType, double distanceKm, double grade, Intensity intensity) {
		if (exerciseType.getCategory().equals(ExerciseType.Category.CUSTOM)) {
		  return;
		}
		if (exerciseType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_TIME) {
			calories = calculateCaloriesWithMets(getMets(exerciseType, intensity), bodyWeightKg, milliSeconds);
		} else {
			calories = calculateCaloriesWithDistance(milliSeconds, bodyWeightKg, exerciseType, distanceKm, grade);
		}
	}
}
