/*
 * Writes the running exercise to the backup slot that InterruptedExerciseRestorer reads, acting as
 * a listener for both track and tracking-state events. Start, pause and resume always save. New
 * points and interval changes save only when exercise time has moved more than 20 seconds past the
 * last save. Finishing saves nothing, and the backup is removed only by an explicit
 * deleteBackupFile call.
 */
package com.solveren.android.exerciselogging.tracking.restorer;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseLoaderSaver;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.solveren.android.exerciselogging.exercise.OnTrackingStateChangedListenerList;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Listen to changes in the exercise and save them to disk.
 *
 * This helps keeping the track data for unexpected app shut-down.
 */
public class OngoingExerciseSaver implements
        OnTrackChangedListenerList.OnTrackChangedListener,
        OnTrackingStateChangedListenerList.OnTrackingStateChangedListener {

    private static final long MAX_TIME_WITHOUT_SAVING_IN_MS = 20000; //20 seconds

    private ExerciseLoaderSaver exerciseLoaderSaver;
    /**
     * Exercise time in milliseconds at the last save, compared against getTimeSpentExercising
     * rather than the system clock.
     */
    private long lastTimeSavedToTempFile = 0;

    public OngoingExerciseSaver(Context appContext) {
        final DataFileAccess dataFileAccess = DataFileAccessCreator.getDataFileAccess(appContext);
        exerciseLoaderSaver = new ExerciseLoaderSaver(dataFileAccess);
    }

    private void maybeSaveOngoingExercise(Exercise exercise) {
        final long timePassedSinceLastSaveToTempFile =
                exercise.getTimeSpentExercising() - lastTimeSavedToTempFile;

        // The test is strictly greater: with the last save at 40000 ms, an update at 60000 ms is
        // skipped and one at 60001 ms saves.
        if (timePassedSinceLastSaveToTempFile > MAX_TIME_WITHOUT_SAVING_IN_MS) {
            saveOngoingExercise(exercise);
        }
    }

    private void saveOngoingExercise(Exercise exercise) {
        exerciseLoaderSaver
                .saveExerciseToDisk(InterruptedExerciseRestorer.BACKUP_EXERCISE_ID, exercise);

        // Taken after the write, so the next throttled save is measured from this one.
        lastTimeSavedToTempFile = exercise.getTimeSpentExercising();
        DebugUtils.debugLog("OngoingExerciseSaver", "Saved exercise at " + lastTimeSavedToTempFile/1000 + " secs");
    }

    /**
     * Must be called by the owner when the backup is no longer wanted, because onExerciseFinished
     * leaves it on disk.
     */
    public void deleteBackupFile() {
        exerciseLoaderSaver.deleteExerciseFromDisk(InterruptedExerciseRestorer.BACKUP_EXERCISE_ID);
        DebugUtils.debugLog("OngoingExerciseSaver", "Temp file deleted.");
    }

    @Override
    public void onExercisePaused(Exercise exercise) {
        saveOngoingExercise(exercise);
    }

    @Override
    public void onExerciseResumed(Exercise exercise) {
        saveOngoingExercise(exercise);
    }

    @Override
    public void onTrackHasNewPoints(Exercise exercise) {
        maybeSaveOngoingExercise(exercise);
    }

    @Override
    public void onTrackIntervalStarted(Exercise exercise) {
        maybeSaveOngoingExercise(exercise);
    }

    @Override
    public void onTrackIntervalEnded(Exercise exercise) {
        maybeSaveOngoingExercise(exercise);
    }

    @Override
    public void onExerciseStarted(Exercise exercise) {
        // Saving at start also resets lastTimeSavedToTempFile to the new exercise's time, so
        // throttling restarts for each exercise.
        saveOngoingExercise(exercise);
    }

    @Override
    public void onExerciseFinished(Exercise exercise) {
    }
}
