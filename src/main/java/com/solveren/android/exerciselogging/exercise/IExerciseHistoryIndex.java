package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.common.android.file.DataFileAccess;

/**
 * The index of saved exercises: one ExerciseInfo per exercise, newest first (position 0), kept in
 * one file beside the exercise files.
 */
public interface IExerciseHistoryIndex {

	/** Gives the info a new key, adds it and returns it. */
	ExerciseInfo addExercise(ExerciseInfo exercise);

	/** Null for a position past the end. */
	ExerciseInfo getExerciseInfoByNum(int num);

	int getHighestCurrentKey();

	int getNumberOfExercisesInHistory();

	/** 0 for a position past the end. */
	long getTimeSent(int exerciseNumberToCheck);

	/** False when the file cannot be read; the index then keeps what it held. */
	boolean loadFromProtoFile(DataFileAccess dataFileFinder, String indexFileName);

	/** Returns the removed info, or null for a position past the end. */
	ExerciseInfo removeExerciseAtPosition(int num);

	/** Sorts the entries again, newest first, after an update. */
	void resortIndexEntries();

	boolean saveToProtoFile(DataFileAccess dataFileFinder, String filename);

	void updateExerciseAt(int num, ExerciseInfo newExerciseInfo);
}
