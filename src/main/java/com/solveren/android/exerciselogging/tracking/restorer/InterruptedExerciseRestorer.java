/*
 * Detects an exercise backup left on disk under BACKUP_EXERCISE_ID. It then either forwards to the
 * tracking screen or hands the loaded exercise to a WorkoutManager to continue. Both entry points
 * first ask RestoreSettings whether a restore happened within its recent window, and if so they
 * delete the backup. This stops the same exercise from being restored again and again.
 */
package com.solveren.android.exerciselogging.tracking.restorer;

import android.app.Activity;
import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseLoaderSaver;
import com.solveren.android.exerciselogging.tracking.TrackingActivityCommon;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

public class InterruptedExerciseRestorer {
    /**
     * File id under which the in-progress exercise backup is saved, loaded and deleted;
     * OngoingExerciseSaver writes to the same id.
     */
    public final static int BACKUP_EXERCISE_ID = -1;
    private final Context appContext;
    private RestoreSettings restoreSettings;

    public InterruptedExerciseRestorer(Context appContext) {
        this.appContext = appContext;
        restoreSettings = new RestoreSettings(appContext);
    }

    private ExerciseLoaderSaver getExerciseLoaderSaver() {
        final DataFileAccess dataFileAccess = DataFileAccessCreator.getDataFileAccess(appContext);
        return new ExerciseLoaderSaver(dataFileAccess);
    }

    private void maybePreventContinuousRestore(ExerciseLoaderSaver exerciseLoaderSaver) {
        // Deleting here means the following hasFileForExerciseWithId check finds nothing, so a
        // second restore attempt within the window is dropped.
        if (restoreSettings.hasBeenRestoredRecently()) {
            exerciseLoaderSaver.deleteExerciseFromDisk(BACKUP_EXERCISE_ID);
            DebugUtils.debugLog("InterruptedExerciseRestorer", "Temp file deleted.");
        }
    }

    /**
     * Returns true only when a backup still exists after the recent-restore check and the tracking
     * activity has been started.
     */
    public boolean maybeForwardToTrackingActivity(Activity currentActivity) {
        final ExerciseLoaderSaver trackSavedOnDisk = getExerciseLoaderSaver();
        maybePreventContinuousRestore(trackSavedOnDisk);

        if (trackSavedOnDisk.hasFileForExerciseWithId(BACKUP_EXERCISE_ID)) {
            TrackingActivityCommon.startTrackingActivity(currentActivity, false);
            return true;
        }
        return false;
    }

    public void maybeRestoreTracking(WorkoutManager workoutManager) {
        final ExerciseLoaderSaver trackSavedOnDisk = getExerciseLoaderSaver();
        maybePreventContinuousRestore(trackSavedOnDisk);

        if (trackSavedOnDisk.hasFileForExerciseWithId(BACKUP_EXERCISE_ID)) {
            DebugUtils.debugLog("InterruptedExerciseRestorer", "saveRestoreTime");
            // Recorded before loading, so if loading or continuing ends the process, the next
            // attempt within 30 seconds deletes the backup instead of retrying.
            restoreSettings.saveRestoreTime();

            Exercise exercise = trackSavedOnDisk.loadExerciseFromDisk(BACKUP_EXERCISE_ID, null);
            // If loading returns null, the file stays on disk and nothing is continued, although
            // the restore time has already been saved.
            if (exercise != null) {
                DebugUtils.debugLog("InterruptedExerciseRestorer", "continueTracking");
                exercise.increaseRestoreCounter();
                workoutManager.continueTracking(exercise);
                DebugUtils.debugLog("InterruptedExerciseRestorer", "continueTracking-done");
            }
        }
    }
}
