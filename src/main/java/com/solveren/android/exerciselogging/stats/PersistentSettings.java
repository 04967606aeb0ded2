/*
 * Declares read access to a stored exercise type and a weight value.
 */
package com.solveren.android.exerciselogging.stats;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

public interface PersistentSettings {
	ExerciseType getExerciseType();
	double getWeight();
}
