/*
 * Lifecycle of a trainer's custom tracking UI: hide it, show it before the workout starts, then
 * start and stop live updates against an exercise recorder.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;

public interface TrainerUiController {
    void hideCustomUi();
    void showCustomUiBeforeStarted();

    void startUpdating(ExerciseRecorder exerciseRecorder);
    void stopUpdating();
}
