/*
 * Decides which trainer screen, interval or goal, the tracking screen shows, and relays updates
 * and interval-screen events. The chosen controller is kept in currentTrainerUiController.
 * switchTrainerViewForTrainerType resets it, picks one by trainer type, then shows that
 * controller's pre-start UI and hides the other one. Before recording, the type comes from saved
 * trainer settings; in maybeStartUpdating it comes from the exercise, and only there does the
 * chosen controller start updating with the recorder. Interval-screen events reach the outside
 * listener once setOnTrainerUiChangedListener has registered this helper with the interval
 * controller.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

import android.app.Activity;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.IntervalTrainingScreenController;
import com.solveren.android.exerciselogging.tracking.TrackingControlBar;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;

public class TrainerUiHelper implements IntervalTrainingScreenController.OnIntervalScreenChangedListener {

    private final IntervalTrainingScreenController intervalTrainerUiController;
    private final GoalTrainerUiController goalTrainerUiController;
    /**
     * Null when no trainer type is selected or the type matches no case; stopUpdating and
     * maybeStartUpdating then skip the controller calls.
     */
    private TrainerUiController currentTrainerUiController;
    private final TrainerSettings trainerSettings;
    private OnTrainerUiChangedListener onTrainerUiChangedListener;

    public TrainerUiHelper(Activity parentActivity, TrackingControlBar trackingControlBar) {
        trainerSettings = new TrainerSettings(parentActivity.getApplicationContext());
        intervalTrainerUiController = new IntervalTrainingScreenController(parentActivity, trackingControlBar);
        goalTrainerUiController = new GoalTrainerUiController(parentActivity);
    }

    public void maybeSwitchToCustomTrainingScreen() {
        ExerciseTrainerType trainerType = trainerSettings.getSelectedTrainer();
        switchTrainerViewForTrainerType(trainerType);
    }

    private void switchTrainerViewForTrainerType(ExerciseTrainerType trainerType) {
        // Cleared first, so a null or unmatched type leaves no controller current and both custom
        // UIs end up hidden.
        currentTrainerUiController = null;
        if (trainerType != null) {
            switch (trainerType) {
                case INTERVAL_TRAINER:
                    currentTrainerUiController = intervalTrainerUiController;
                    break;
                case CALORIE_GOAL_TRAINER:
                case DISTANCE_GOAL_TRAINER:
                case TIME_GOAL_TRAINER:
                    // One goal controller serves all three goal types, so its goal type is set
                    // before it becomes current.
                    goalTrainerUiController.setGoalType(trainerType);
                    currentTrainerUiController = goalTrainerUiController;
                    break;
            }
        }
        // Both controllers are visited on every switch. Example: INTERVAL_TRAINER shows the
        // interval pre-start UI and hides the goal UI.
        updateVisibilityOfCustomUi(goalTrainerUiController);
        updateVisibilityOfCustomUi(intervalTrainerUiController);
    }

    private void updateVisibilityOfCustomUi(TrainerUiController trainerUiController) {
        if (trainerUiController == currentTrainerUiController) {
            trainerUiController.showCustomUiBeforeStarted();
        } else {
            trainerUiController.hideCustomUi();
        }
    }

    /**
     * Uses the type stored on the exercise rather than the current settings, so a restored
     * exercise shows the trainer it was recorded with.
     */
    public void maybeStartUpdating(ExerciseRecorder exerciseRecorder) {
        Exercise exercise = exerciseRecorder.getExercise();
        switchTrainerViewForTrainerType(exercise.getExerciseTrainerType());
        if (currentTrainerUiController != null) {
            currentTrainerUiController.startUpdating(exerciseRecorder);
        }
    }

    public void stopUpdating() {
        if (currentTrainerUiController != null) {
            currentTrainerUiController.stopUpdating();
        }
    }

    public boolean isIntervalFullscreenActive() {
        // True only while the interval controller is current and reports that it uses full screen.
        return currentTrainerUiController == intervalTrainerUiController &&  intervalTrainerUiController.isUsingFullScreen();
    }

    public void setOnTrainerUiChangedListener(OnTrainerUiChangedListener onTrainerUiChangedListener) {
        this.onTrainerUiChangedListener = onTrainerUiChangedListener;
        // Registers this helper as the interval controller's listener, so its screen changes are
        // passed on through onIntervalScreenChanged.
        intervalTrainerUiController.setOnIntervalScreenChangedListener(this);
    }

    @Override
    public void onIntervalScreenChanged() {
        notifyOnIntervalScreenChanged();
    }

    private void notifyOnIntervalScreenChanged() {
        // The listener may be null if the setter was given null, and then the event is dropped.
        if (onTrainerUiChangedListener != null) {
            onTrainerUiChangedListener.onIntervalScreenChanged();
        }
    }

    public void disableExerciseTrainer() {
        // Changes only the stored settings; the current controller and the UI visibility stay as
        // they are until the next switch.
        trainerSettings.disableExerciseTrainer();
    }


    public interface OnTrainerUiChangedListener {
        void onIntervalScreenChanged();
    }
}
