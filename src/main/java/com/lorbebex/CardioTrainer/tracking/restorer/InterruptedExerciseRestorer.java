/*
 * Restores an interrupted exercise from a backup file kept under a fixed id. It can either open
 * the tracking screen when that backup exists, or load the backup and hand it to a WorkoutManager
 * to continue. Both public methods first delete the backup when RestoreSettings reports a recent
 * restore, so one backup cannot restart tracking again and again. maybeRestoreTracking saves the
 * restore time before loading, which arms that check for the next call. Each call builds a new
 * ExerciseLoaderSaver over the data file access for the application context.
 */
package com.lorbebex.CardioTrainer.tracking.restorer;

import com.solveren.android.exerciselogging.tracking.restorer.RestoreSettings;
import android.app.Activity;
import android.content.Context;

import com.lorbebex.CardioTrainer.WorkoutManager;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseLoaderSaver;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.lorbebex.CardioTrainer.tracking.TrackingActivityCommon;
import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

public class InterruptedExerciseRestorer {
	/**
	 * Id of the backup file that both public methods check for, delete and load.
	 */
	public static final int BACKUP_EXERCISE_ID = -1;
	
	private final Context appContext;
	private RestoreSettings restoreSettings;
	
	public InterruptedExerciseRestorer(Context appContext) {
		this.appContext = appContext;
		this.restoreSettings = new RestoreSettings(appContext);
	}
	
	/**
	 * Returns true only when the backup file still exists after the recent-restore check. It then
	 * starts the tracking activity with false as its second argument, without loading the exercise
	 * here.
	 */
	public boolean maybeForwardToTrackingActivity(Activity parentActivity) {
		boolean exerciseRestoredAndIsRunning = false;
		
		ExerciseLoaderSaver exerciseLoaderSaver = getExerciseLoaderSaver();
		// This must run before the existence check, so a backup deleted here makes the method
		// return false.
		maybePreventContinuousRestore(exerciseLoaderSaver);
		if (exerciseLoaderSaver.hasFileForExerciseWithId(BACKUP_EXERCISE_ID)) {
			TrackingActivityCommon.startTrackingActivity(parentActivity, false);
			exerciseRestoredAndIsRunning = true;
		}
		
		return exerciseRestoredAndIsRunning;
	}
	
	private void maybePreventContinuousRestore(ExerciseLoaderSaver exerciseLoaderSaver) {
		if (restoreSettings.hasBeenRestoredRecently()) {
			exerciseLoaderSaver.deleteExerciseFromDisk(BACKUP_EXERCISE_ID);
			DebugUtils.debugLog("InterruptedExerciseRestorer", "Temp file deleted.");
		}
	}
	
	public void maybeRestoreTracking(WorkoutManager workoutManager) {
		final ExerciseLoaderSaver exerciseLoaderSaver = getExerciseLoaderSaver();
		maybePreventContinuousRestore(exerciseLoaderSaver);
		if (exerciseLoaderSaver.hasFileForExerciseWithId(BACKUP_EXERCISE_ID)) {
			DebugUtils.debugLog("InterruptedExerciseRestorer","saveRestoreTime");
			// The time is saved before loading. If loading then returns null, a call inside the
			// recent window deletes the file instead of retrying it.
			restoreSettings.saveRestoreTime();
			Exercise exercise = exerciseLoaderSaver.loadExerciseFromDisk(BACKUP_EXERCISE_ID, null);
			// A null exercise is skipped without error, and the file stays on disk.
			if (exercise != null) {
				DebugUtils.debugLog("InterruptedExerciseRestorer","continueTracking");
				exercise.increaseRestoreCounter();
				workoutManager.continueTracking(exercise);
				DebugUtils.debugLog("InterruptedExerciseRestorer","continueTracking-done");
			}
		}
	}

	private ExerciseLoaderSaver getExerciseLoaderSaver() {
		DataFileAccess dataFileAccess = DataFileAccessCreator.getDataFileAccess(appContext);
		return new ExerciseLoaderSaver(dataFileAccess);
	}
}
