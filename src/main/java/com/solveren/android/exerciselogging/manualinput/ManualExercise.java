package com.solveren.android.exerciselogging.manualinput;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseManualInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * A class used for manual track creation. 
 */
public class ManualExercise {
	/**
	 * Used to build the data for the manual track. 
	 */
	private ExerciseManualInfo manualInfo;
	/**
	 * The type of this track.
	 */
	private ExerciseType exerciseType; 
	/**
	 * A note for the user. 
	 */
	private String workoutNote;
	
	/**
	 * manualInfo is not set here. setManualInfo must be called before buildExercise or
	 * saveToHistory, or they fail on a null manualInfo.
	 */
	public ManualExercise(ExerciseType exerciseType, String workoutNote) {
		this.exerciseType = exerciseType;
		this.workoutNote  = workoutNote;
	}
	
	/**
	 * Builds a track from the data in this class.
	 * 
	 * @return a new manual track.
	 */
	public Exercise buildExercise(Context context) {
		// The end time is derived from the start time plus the time spent exercising. For example,
		// a start of 1000000 ms and 1800000 ms (30 min) gives 2800000.
		manualInfo.setEndTime(manualInfo.getStartTime() + manualInfo.getTimeSpentExercising());
		Exercise track = new Exercise(context);
		track.setManualInfo(manualInfo);
		track.setExerciseNote(workoutNote);
		track.getSettings().setExerciseType(exerciseType);
		return track;
	}
	
	/**
	 * Protected so a subclass can supply a different history manager.
	 */
	protected ExerciseHistoryManager getTrackHistoryManager(Context context) {
		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
	}
	
	/**
	 * Converts this data of this class into a manual track and saves it to the 
	 * track history.
	 * @return The newly created track, which was added to the track history
	 */
	public Exercise saveToHistory(Context context) {
		// Requires a type, a non-zero start time and a non-null note. An empty note passes; the
		// controller always passes "".
		DebugUtils.assertTrue(exerciseType != null && manualInfo.getStartTime() != 0 && workoutNote != null);
		
		ExerciseHistoryManager trackHistoryManager = getTrackHistoryManager(context);
		Exercise manualTrack = buildExercise(context);
		trackHistoryManager.addTrack(manualTrack);
		return manualTrack;
	}
	
	public void setExerciseType(ExerciseType exerciseType) {
		this.exerciseType = exerciseType;
	}
	
	/**
	 * Sets the builder for the data for this track.
	 * 
	 * @param manualInfo The new builder of the track
	 */
	public void setManualInfo(ExerciseManualInfo manualInfo) {
		this.manualInfo = manualInfo;
	}
	
	public void setWorkoutNote(String workoutNote) {
		this.workoutNote = workoutNote;
	}
}
