/*
 * Coordinates the exercise picker, the statistics view and the fullscreen button for the tracking
 * map screen. It builds the picker itself and registers it for fullscreen mode changes, then
 * starts with the sidebar forced hidden and the fullscreen button off. Service connection
 * initialises the statistics display, and the coming disconnection stops its updates. When a
 * workout starts, the picker button is hidden for good, the sidebar and fullscreen button appear,
 * and statistics updates begin from the workout manager.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Activity;

import com.solveren.android.exerciselogging.stats.StatisticsViewController;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartUiController;
import com.solveren.android.exerciselogging.tracking.location.GpsStatusViewsController;
import com.solveren.android.exerciselogging.uiutils.FullscreenButtonController;

/**
 * Helper class to handle some of the responsibilities that otherwise would fill up
 * {@link com.solveren.android.exerciselogging.tracking.TrackingMapActivity}.
 */
public class TrackingActivityController {

    private final ExercisePickerController exercisePickerController;
    private final StatisticsViewController statisticsViewController;
    private final FullscreenButtonController fullscreenButtonController;

    public TrackingActivityController(Activity activity, FullscreenButtonController fullscreenButtonController,
            StatisticsViewController statisticsViewController,
            final AutostartUiController autostartUiController,
            GpsStatusViewsController gpsStatusViewsController
    ) {
        this.statisticsViewController = statisticsViewController;

        this.fullscreenButtonController = fullscreenButtonController;
        this.exercisePickerController = new ExercisePickerController(activity, statisticsViewController, autostartUiController, gpsStatusViewsController);
        // The picker must hear fullscreen changes, so it is registered before the initial
        // visibility is set.
        fullscreenButtonController.addFullscreenModeChangedListener(exercisePickerController);

        showFullscreenButtonAndSidebar(false);
    }

    private void showFullscreenButtonAndSidebar(boolean show) {
        // The flag is inverted: show true lets the sidebar appear, show false forces it hidden.
        statisticsViewController.setSidebarAlwaysHidden(!show);
        fullscreenButtonController.setButtonVisibility(show);
    }

    public ExercisePickerController getExercisePickerController() {
        return exercisePickerController;
    }

    public void onServiceAboutToDisconnect() {
        statisticsViewController.stopUpdates();
    }

    public void onServiceConnected() {
        statisticsViewController.initializeDisplay();
    }

    public void onWorkoutStarted(WorkoutManager workoutManager) {
        // The picker button is not shown again for this controller, since no method here reverses
        // it.
        exercisePickerController.hideButtonForever();
        workoutManager.getCurrentWorkout().getExerciseRecorder();

        showFullscreenButtonAndSidebar(true);

        statisticsViewController.startUpdates(workoutManager);
    }

    public void releaseResources() {
        statisticsViewController.releaseResources();
    }

    public void update() {
        exercisePickerController.update();
    }
}
