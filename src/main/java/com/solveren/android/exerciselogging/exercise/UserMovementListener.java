/*
 * Turns pedometer and location updates into data on the recorder's current exercise. Pedometer
 * callbacks arrive as running totals of steps and distance. They are turned into per-update
 * differences against the totals last stored on the recorder, then appended to the exercise track
 * before listeners and the recorder are told. Location fixes are passed straight to the recorder.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.pedometer.OnPedometerChangedListenerList;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Responds to currently operating pedometers and location notifications by adding data
 * to the current exercise.
 */
public class UserMovementListener implements CurrentLocation.OnLocationChangedListener, OnPedometerChangedListenerList.OnPedometerChangedListener {

    /**
     * Shared with the recorder: this listener reads and writes the recorder's previous step count
     * and distance, so those totals must start at the pedometer's starting values.
     */
    private ExerciseRecorder recorder;

    public UserMovementListener(ExerciseRecorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Returning true asks the location source to filter fixes before they reach onLocationChanged.
     */
    @Override
    public boolean requiresLocationFiltering() {
        return true;
    }

    @Override
    public void onEstimatedDistanceChanged(float newEstimatedDistance, int newSteps) {
        long t = System.currentTimeMillis();
        // Totals are cumulative, so the per-update amount is the difference from the last stored
        // total, e.g. totals 120 then 150 steps give 30 new steps.
        int newStepsSincePreviousUpdate = newSteps - recorder.previousStepCount;
        float distanceSincePreviousUpdate = newEstimatedDistance - recorder.previousDistanceFromSteps;

        // A total that went backwards would give a negative difference; these debug checks flag
        // it, but the code below still runs.
        DebugUtils.assertTrue(newStepsSincePreviousUpdate >= 0);
        DebugUtils.assertTrue(distanceSincePreviousUpdate >= 0.0f);

        // Stored before the track is updated so the next callback measures from these totals.
        recorder.previousStepCount = newSteps;
        recorder.previousDistanceFromSteps = newEstimatedDistance;

        Exercise exercise = recorder.exercise;
        exercise.getTrack().addPedometerData(t, newStepsSincePreviousUpdate, distanceSincePreviousUpdate);
        recorder.onTrackChangedListeners.triggerOnTrackHasNewPoints(exercise);
        // The recorder gets the exercise's updated totals (time and distance), read after the new
        // pedometer data was added to the track.
        recorder.addNewPedometerData(t, exercise.getTimeSpentExercising(), (float)exercise.getDistance());
    }

    @Override
    public void onPedometerStarted() {
        // do nothing
    }

    @Override
    public void onPedometerStopped() {
        // do nothing
    }

    @Override
    public void onLocationChanged(CompactLocation location) {
        recorder.addNewPoint(location);
    }
}
