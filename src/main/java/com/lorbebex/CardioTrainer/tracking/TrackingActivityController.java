/*
 * Ties the pieces of a tracking screen to the workout lifecycle. The constructor builds an
 * exercise picker and a trainer UI helper, registers the picker for fullscreen mode changes, and
 * hides the fullscreen button and sidebar. onWorkoutStarted removes the picker button, passes the
 * current workout's exercise recorder to the trainer helper, reveals the button and sidebar, and
 * starts statistics updates. onServiceAboutToDisconnect stops the statistics and trainer updates,
 * and releaseResources frees the statistics view and drops the application context.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.app.Activity;
import android.content.Context;

import com.lorbebex.CardioTrainer.FullscreenButtonController;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.lorbebex.CardioTrainer.location.GpsStatusViewsController;
import com.lorbebex.CardioTrainer.stats.StatisticsViewController;
import com.lorbebex.CardioTrainer.trainer.ui.TrainerUiHelper;

/**
 * Handles common functionality for tracking activities.
 */
public class TrackingActivityController {

    private final ExercisePickerController exercisePickerController;
    private final TrainerUiHelper trainerUihelper;
    private final FullscreenButtonController fullscreenButtonController;
    private final StatisticsViewController statisticsViewController;
    private Context appContext;

    public TrackingActivityController(Activity parentActivity,
                                      FullscreenButtonController fullscreenButtonController,
                                      StatisticsViewController statisticsViewController,
                                      AutostartUiController autostartUiController,
                                      GpsStatusViewsController gpsStatusViewsController,
                                      TrackingControlBar trackingControlBar) {
        this.statisticsViewController = statisticsViewController;
        this.fullscreenButtonController = fullscreenButtonController;
        exercisePickerController = new ExercisePickerController(parentActivity,
                                                                statisticsViewController,
                                                                autostartUiController,
                                                                gpsStatusViewsController);
        appContext = parentActivity.getApplicationContext();
        trainerUihelper = new TrainerUiHelper(parentActivity, trackingControlBar);
        // Registering the picker means it hears every later fullscreen mode change made through
        // this button controller.
        fullscreenButtonController.addFullscreenModeChangedListener(exercisePickerController);
        showFullscreenButtonAndSidebar(false);
    }

    /**
     * show is inverted for the sidebar: false makes the sidebar always hidden and also hides the
     * button.
     */
    private void showFullscreenButtonAndSidebar(boolean show) {
        // The fullscreen button and sidebar are only shown once a workout has started
        statisticsViewController.setSidebarAlwaysHidden(!show);
        fullscreenButtonController.setButtonVisibility(show);
    }

    public ExercisePickerController getExercisePickerController() {
        return exercisePickerController;
    }

    public void onServiceConnected() {
        statisticsViewController.initializeDisplay();
    }

    /**
     * workoutManager must already hold a current workout, since its exercise recorder is read
     * straight away.
     */
    public void onWorkoutStarted(WorkoutManager workoutManager) {
        exercisePickerController.hideButtonForever();
        ExerciseRecorder recorder = workoutManager.getCurrentWorkout().getExerciseRecorder();
        trainerUihelper.maybeStartUpdating(recorder);
        showFullscreenButtonAndSidebar(true);

        // Statistics updates start last, after the sidebar is visible, and run until
        // onServiceAboutToDisconnect calls stopUpdates.
        statisticsViewController.startUpdates(workoutManager);
    }

    public void onServiceAboutToDisconnect() {
        statisticsViewController.stopUpdates();
        if (trainerUihelper != null)
        {
            trainerUihelper.stopUpdating();
        }
    }

    /**
     * Refreshes the picker first, then lets the trainer helper switch to its custom training
     * screen if it decides to.
     */
    public void update() {
        exercisePickerController.update();
        if (trainerUihelper != null) {
            trainerUihelper.maybeSwitchToCustomTrainingScreen();
        }
    }

    public void releaseResources() {
        statisticsViewController.releaseResources();
        appContext = null;
    }

    public TrainerUiHelper getTrainerUiHelper() {
        return trainerUihelper;
    }

}
