/*
 * Collects exercise types in the order they were added, and returns them either as the backing
 * list or as a new array of their string forms.
 */
package com.lorbebex.CardioTrainer.exercisetype;

import java.util.ArrayList;

public class QueryResult {
	private ArrayList<ExerciseType> resultTypes = new ArrayList<ExerciseType>();
	
	public void add(ExerciseType exerciseType) {
		resultTypes.add(exerciseType);
	}
	
	/**
	 * Returns the internal list itself, so a caller's changes alter this result.
	 */
	public ArrayList<ExerciseType> getExerciseTypes() {
		return resultTypes;
	}
	
	public String[] getStringRepresentations() {
		String[] result = new String[resultTypes.size()];

		for (int i = 0; i < resultTypes.size(); i++) {
			result[i] = resultTypes.get(i).getStringRepresentation();
		}
		
		return result;
	}
	
	public int size() {
		return resultTypes.size();
	}
}
