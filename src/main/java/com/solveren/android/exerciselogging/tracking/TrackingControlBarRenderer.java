/*
 * Drives a TrackingControlBar from the workout state. The constructor inflates the bar's time
 * display, builds a DurationRenderer on it and applies the STOPPED look. setWorkoutState maps each
 * state to a button colour and label, and for running and paused to the lock message or the stop
 * button. startUpdating refreshes the duration on a UiTimer, and stopUpdating stops the timers.
 */
package com.solveren.android.exerciselogging.tracking;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.stats.renderers.DurationRenderer;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

/** Contains logic for rendering the tracking control bar based on the workout state. */
public class TrackingControlBarRenderer {

    private final TrackingControlBar trackingControlView;
    private DurationRenderer durationRenderer;
    private UiTimer timerForTime;
    private UiTimer timerForRay;

    public TrackingControlBarRenderer(TrackingControlBar trackingControlView) {

        this.trackingControlView = trackingControlView;
        // This must run before createSubRenderers, because getTimeDisplay returns null until the
        // stub is inflated.
        trackingControlView.initializeStartResumeButton();
        createSubRenderers(trackingControlView);

        // Initial state is stopped.
        switchToState(WorkoutManager.State.STOPPED);
    }

    private void cancelTimer(UiTimer uiTimer) {
        if (uiTimer != null) {
            uiTimer.stop();
        }
    }

    private void createSubRenderers(TrackingControlBar trackingControlView) {
        durationRenderer = new DurationRenderer(trackingControlView.getTimeDisplay());
    }

    private int getRunningButtonBackground() {
        return R.drawable.button_red;
    }

    private void switchToState(WorkoutManager.State state) {
        switch (state) {
            case STOPPED:
                // STOPPED changes only the button and leaves the lock/stop switcher as it was.
                trackingControlView.setStartButtonBackgroundAndText(R.drawable.button_green, R.string.tracking_button_label_start);
                break;
            case RUNNING:
                // Running shows a red pause button and locks the bar, so the stop button is
                // reachable only after pausing.
                trackingControlView.setStartButtonBackgroundAndText(getRunningButtonBackground() , R.string.tracking_button_label_pause);
                trackingControlView.showLockMessageAndHideStopButton();
                break;
            case PAUSED:
                trackingControlView.setStartButtonBackgroundAndText(R.drawable.button_green, R.string.tracking_button_label_resume);
                trackingControlView.showStopButtonAndHideLockMessage();
                break;
        }
    }

    public void setWorkoutState(WorkoutManager.State state) {
        switchToState(state);
    }

    public void startUpdating(Exercise exercise) {
        // Without a duration renderer, nothing is scheduled and no timer is created.
        if (durationRenderer != null) {
            durationRenderer.setTrack(exercise);
            timerForTime = new UiTimer();
            // First run with a delay of 0, then repeats with a period of 500.
            timerForTime.schedule(durationRenderer, 0, 500);
        }
    }

    public void stopUpdating() {
        cancelTimer(timerForTime);
        cancelTimer(timerForRay);
    }
}
