/*
 * Lists the trainer kinds with a fixed string kept for each, and maps a stored string back to its
 * constant by a linear search over values(). An unmatched string calls DebugUtils.assertError and
 * returns null.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import com.lorbebex.common.android.utils.DebugUtils;

public enum ExerciseTrainerType {
	
	// *** Do not change the strings, they are stored persistently ***
	
	TIME_GOAL_TRAINER		("TIME_GOAL_TRAINER"),
	DISTANCE_GOAL_TRAINER	("DISTANCE_GOAL_TRAINER"),
	CALORIE_GOAL_TRAINER	("CALORIE_GOAL_TRAINER"),
	INTERVAL_TRAINER		("INTERVAL_TRAINER");
	
	private final String stringRepresentation;
	
	ExerciseTrainerType(String stringRepresentation) {
		
		this.stringRepresentation = stringRepresentation;
	}
	
	public String getStringRepresentation() {
		
		return stringRepresentation;
	}
	
	public static ExerciseTrainerType getFromStringRepresentation(String stringRepresentation) {
		
		for (ExerciseTrainerType type : ExerciseTrainerType.values()) {
			// The match is exact and case-sensitive; a null argument matches nothing, because
			// equals is called on the constant's string.
			if (type.stringRepresentation.equals(stringRepresentation)) {
				return type;
			}
		}
		
		DebugUtils.assertError();
		return null;
	}
}
