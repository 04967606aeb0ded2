/*
 * Adapts a recorded Exercise to StatisticsAdapter so it can be shown like live data. Average speed
 * and calories come from the exercise itself, and climb and the speed bounds come from its
 * recorded statistics, each narrowed to float.
 */
package com.solveren.android.exerciselogging.stats;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseStatistics;

public class StatisticsFromExercise implements StatisticsAdapter {
	
	private Exercise exercise;
	private ExerciseStatistics statistics;
	
	public StatisticsFromExercise(Exercise exercise) {
		this.exercise = exercise;
		// Fetched once here; the climb and speed getters read this reference rather than asking
		// the exercise again.
		this.statistics = exercise.getRecordedStatistics();
	}
	
	@Override
	public float getAvgSpeed() {
		return (float) exercise.getAvgSpeed();
	}

	@Override
	public float getCalories() {
		return (float) exercise.getCalories();
	}

	@Override
	public float getClimb() {
		return (float) statistics.getClimb();
	}

	@Override
	public float getCurrentAltitude() {
		return Float.NaN; // no current altitude for a recorded exercise
	}

	@Override
	public float getCurrentSpeed() {
		// Falls back to the average, since a recorded exercise has no live speed reading.
		return getAvgSpeed();
	}

	@Override
	public float getMaxSpeed() {
		return (float) statistics.getMaxSpeed();
	}

	@Override
	public float getMinSpeed() {
		return (float) statistics.getMinSpeed();
	}

}
