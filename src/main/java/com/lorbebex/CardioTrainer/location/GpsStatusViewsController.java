/*
 * Decides whether an exercise type that can use GPS shows the GPS meter button or a searching
 * progress bar, plus a warning after a long wait. Incoming locations and a timer that fires every
 * 1.5 seconds both call updateUi, so the wait can run out even when no location arrives.
 * GpsNotFoundController holds the received-point flag and the waiting clock; this class reads them
 * and switches the views of both controllers. Call startUpdates to register the listener and start
 * the timer, and call stopUpdates with the same CurrentLocation to undo both.
 */
package com.lorbebex.CardioTrainer.location;

import android.app.Activity;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.lorbebex.common.android.utils.UiTimer;

public class GpsStatusViewsController implements CurrentLocation.OnLocationChangedListener {
    private GpsMeterButtonController gpsMeterButtonController;
    private GpsNotFoundController gpsNotFoundController;
    private CurrentLocation currentLocation;
    private boolean isGpsExercise;
    private UpdateTask updateTask;

    public GpsStatusViewsController(Activity activity, AutostartUiController autostartController) {
        UserSettings userSettings = new UserSettings(activity.getApplicationContext());

        gpsMeterButtonController = new GpsMeterButtonController(activity, autostartController, userSettings);
        gpsNotFoundController = new GpsNotFoundController(activity);

        isGpsExercise = userSettings.getExerciseType().canUseGpsToTrackDistance();

        gpsNotFoundController.resetWaitingTimeAndFlags();
        hideAllGpsUi();
    }

    private void hideAllGpsUi() {
        gpsNotFoundController.hideAllViews();
        gpsMeterButtonController.setVisibility(false);
    }

    @Override
    public void onLocationChanged(final CompactLocation location) {
        // Only GPS fixes count as received points. Network locations still refresh the views, but
        // the progress bar stays up.
        if (location.isGpsProvider()) {
            gpsNotFoundController.onGpsPointReceived();
        }
        updateUi();
    }

    /**
     * Updates the warning message layout position once a workout has started.
     */
    public void onWorkoutStarted() {
        gpsNotFoundController.updateWarningMessageLayoutPosition();
    }

    public void startUpdates(final CurrentLocation currentLocation) {
        this.currentLocation = currentLocation;
        currentLocation.addOnLocationChangedListenerForAllProviders(this);

        // Resetting the clock here measures the wait from each startUpdates call, not from
        // construction.
        gpsNotFoundController.resetWaitingTimeAndFlags();

        // The timer first runs 1500 ms after starting, then every 1500 ms until stop.
        updateTask = new UpdateTask(this);
        updateTask.start();

    }
    
    public void stopUpdates(final CurrentLocation currentLocation) {
        // With currentLocation cleared, any later updateUi skips the meter update instead of
        // reading a location that is no longer listened to.
        this.currentLocation = null;
        currentLocation.removeOnLocationChangedListener(this);
        if (this.updateTask != null) {
            this.updateTask.stop();
            this.updateTask = null;
        }
    }

    @Override
    public boolean requiresLocationFiltering() {
        return false; // This location receiver wants to get the locations as they come.
    }

    static class UpdateTask implements Runnable {
        private static final int PERIOD = 1500;

        private UiTimer timer = new UiTimer();
        private final GpsStatusViewsController gpsStatusViewsController;

        public UpdateTask(GpsStatusViewsController gpsStatusViewsController) {
            this.gpsStatusViewsController = gpsStatusViewsController;
        }

        @Override
        public void run() {
            this.gpsStatusViewsController.updateUi();
        }

        public void start() {
            this.timer.schedule(this, PERIOD, PERIOD);
        }

        public void stop() {
            this.timer.stop();
        }
    }

    private void showEitherGpsMeterButtonOrSearchingGpsProgressbar(boolean waitedTooLongForGps) {
        // A received point alone is not enough: once the wait counts as too long, the progress bar
        // shows instead of the button.
        if (gpsNotFoundController.wasAnyGpsPointReceived() && ! waitedTooLongForGps) {
            gpsMeterButtonController.setVisibility(true);
            gpsNotFoundController.hideAllViews();
        }
        else {
            gpsMeterButtonController.setVisibility(false);
            gpsNotFoundController.showRotatingProgressBar();
        }
    }

    public void updateUi() {
        if (!isGpsExercise) {
            return;   // GPS should be disabled
        }

        boolean waitedTooLongForGps = gpsNotFoundController.waitedTooLongForGps();
        showEitherGpsMeterButtonOrSearchingGpsProgressbar(waitedTooLongForGps);

        // While the wait counts as too long, the meter button is hidden, so its update is skipped.
        if (waitedTooLongForGps) {
            gpsNotFoundController.showWarningMessageIfNotYetShown();
        }
        else if (gpsNotFoundController.wasAnyGpsPointReceived() && currentLocation != null) {
            gpsMeterButtonController.updateGpsButton(currentLocation);
        }
    }

    /**
     * Switching GPS off hides both views at once. Switching it on refreshes right away instead of
     * waiting for the next tick or location.
     */
    public void updateVisibility(boolean isGpsExercise) {
        this.isGpsExercise = isGpsExercise;
        if (isGpsExercise) {
            updateUi();
        }
        else {
            hideAllGpsUi();
        }
    }

}
