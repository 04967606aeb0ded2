/*
 * Presents the exercise history manager as a read-only List of ExerciseInfo: size is the manager's
 * track count, and get fetches each entry by index on demand.
 */
package com.lorbebex.noom.history;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.AbstractList;

public class ExerciseHistoryList extends AbstractList<ExerciseInfo> {

	private final ExerciseHistoryManager historyManager;
	
	public ExerciseHistoryList(ExerciseHistoryManager history) {
		historyManager = history;
	}
	 
	@Override
	public ExerciseInfo get(int location) {
		ExerciseInfo result = null;
		try {
			result = historyManager.getExerciseInfo(location);
		} catch (ExerciseNotFoundException e) {
			DebugUtils.debugLogException(getClass().getName(), e);
		}
		return result;
	}

	@Override
	public int size() {
		return historyManager.getNumberOfTracks();
	}

	public ExerciseHistoryManager getManager() {
		return historyManager;
	}
}
