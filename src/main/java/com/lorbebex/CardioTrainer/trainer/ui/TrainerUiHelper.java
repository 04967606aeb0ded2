/*
 * Picks which trainer UI is active and forwards lifecycle calls to it. It owns one interval
 * controller and one goal controller. switchTrainerViewForTrainerType sets
 * currentTrainerUiController from a trainer type, shows that controller's pre-start UI and hides
 * the other one. Before an exercise the type comes from the stored trainer selection; when
 * updating starts, it comes from the exercise itself. Start, stop and full-screen queries all go
 * through currentTrainerUiController, which is null when no supported trainer is chosen, and
 * interval screen changes are relayed to an optional OnTrainerUiChangedListener.
 */
package com.lorbebex.CardioTrainer.trainer.ui;

import android.app.Activity;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.lorbebex.CardioTrainer.pro.IntervalTrainingScreenController;
import com.lorbebex.CardioTrainer.tracking.TrackingControlBar;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.trainer.ui.TrainerUiController;

/**
 * Helps to handle the active trainer's UI.
 */
public class TrainerUiHelper implements IntervalTrainingScreenController.OnIntervalScreenChangedListener {

    private final TrainerSettings trainerSettings;
    private final IntervalTrainingScreenController intervalTrainerUiController;
    private final GoalTrainerUiController goalTrainerUiController;
    /**
     * Null means no custom trainer UI; every method that uses it checks for null first.
     */
    private TrainerUiController currentTrainerUiController;
    private OnTrainerUiChangedListener onTrainerUiChangedListener;

    public interface OnTrainerUiChangedListener {
        void onIntervalScreenChanged();
    }

    public TrainerUiHelper(Activity parentActivity, TrackingControlBar trackingControlBar) {
        trainerSettings = new TrainerSettings(parentActivity.getApplicationContext());
        intervalTrainerUiController = new IntervalTrainingScreenController(parentActivity, trackingControlBar);
        goalTrainerUiController = new GoalTrainerUiController(parentActivity);

    }


    /**
     * Activates the appropriate custom UI if a trainer is currently selected.
     */
    public void maybeSwitchToCustomTrainingScreen() {
        switchTrainerViewForTrainerType(trainerSettings.getSelectedTrainer());
    }

    /**
     * Switches to the UI for a specific trainer
     */
    private void switchTrainerViewForTrainerType(ExerciseTrainerType exerciseTrainerType) {
        // Cleared first, so a null or unsupported type leaves no current controller and both
        // controllers below are then hidden.
        currentTrainerUiController = null;

        if (exerciseTrainerType != null) {
            switch (exerciseTrainerType) {
                case INTERVAL_TRAINER:
                    currentTrainerUiController = intervalTrainerUiController;
                    break;

                case TIME_GOAL_TRAINER:
                case DISTANCE_GOAL_TRAINER:
                case CALORIE_GOAL_TRAINER:
                    // The goal type must be set before the goal controller starts, because its
                    // startUpdating picks the renderer from it.
                    goalTrainerUiController.setGoalType(exerciseTrainerType);
                    currentTrainerUiController = goalTrainerUiController;
                    break;

                default:
                    break;
            }
        }

        // Show the custom UI of the current trainer and hide the others.
        updateVisibilityOfCustomUi(goalTrainerUiController);
        updateVisibilityOfCustomUi(intervalTrainerUiController);
    }

    private void updateVisibilityOfCustomUi(TrainerUiController uiController) {
        if (uiController == currentTrainerUiController) {
            uiController.showCustomUiBeforeStarted();
        } else {
            uiController.hideCustomUi();
        }

    }

    public void maybeStartUpdating(ExerciseRecorder recorder) {
        // The exercise's own trainer type is used here, not the stored selection, so the UI
        // matches the exercise being recorded even if the selection differs.
        switchTrainerViewForTrainerType(recorder.getExercise().getExerciseTrainerType());
        if (currentTrainerUiController != null) {
            currentTrainerUiController.startUpdating(recorder);
        }
    }

    public void stopUpdating() {
        if (currentTrainerUiController != null) {
            currentTrainerUiController.stopUpdating();
        }
    }

    public boolean isIntervalFullscreenActive() {
        // Only the interval controller can be full-screen; any other current controller, or none,
        // gives false.
        return currentTrainerUiController == intervalTrainerUiController ?
                intervalTrainerUiController.isUsingFullScreen() :
                false;
    }

    public void setOnTrainerUiChangedListener(OnTrainerUiChangedListener onTrainerUiChangedListener) {
        this.onTrainerUiChangedListener = onTrainerUiChangedListener;
        // This helper registers itself with the interval controller, so interval screen changes
        // reach the listener through onIntervalScreenChanged; a null listener is allowed, and
        // notifications are then dropped by the check in notifyOnIntervalScreenChanged.
        intervalTrainerUiController.setOnIntervalScreenChangedListener(this);
    }

    @Override
    public void onIntervalScreenChanged() {
        notifyOnIntervalScreenChanged();
    }

    private void notifyOnIntervalScreenChanged() {
        if (onTrainerUiChangedListener != null) {
            onTrainerUiChangedListener.onIntervalScreenChanged();
        }
    }

    public void disableExerciseTrainer() {
        // Changes only the stored settings; the current controller and the visible UI stay as they
        // are until the next switch.
        trainerSettings.disableExerciseTrainer();
    }
}
