/*
 * Keeps a TrackingControlBar in step with the workout state and its elapsed time. The constructor
 * inflates the bar's time display, wraps it in a DurationRenderer and shows the STOPPED look.
 * setWorkoutState restyles the start button and switches between the lock and stop views.
 * startUpdating and stopUpdating run and halt a UiTimer that refreshes the duration.
 */
package com.lorbebex.CardioTrainer.tracking;

import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.stats.renderers.DurationRenderer;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class TrackingControlBarRenderer {

    private DurationRenderer durationRenderer;
    private final TrackingControlBar trackingControlView;
    private UiTimer timerForTime;
    private UiTimer timerForRay;


    public TrackingControlBarRenderer(TrackingControlBar trackingControlView) {
        this.trackingControlView = trackingControlView;
        // This must come before createSubRenderers, because getTimeDisplay returns null until the
        // time view is inflated.
        trackingControlView.initializeStartResumeButton();
        createSubRenderers(trackingControlView);
        switchToState(WorkoutManager.State.STOPPED);
    }

    private void createSubRenderers(TrackingControlBar trackingControlView) {
        durationRenderer = new DurationRenderer(trackingControlView.getTimeDisplay());
    }

    public void setWorkoutState(WorkoutManager.State state) {
        switchToState(state);
    }

    public void startUpdating(Exercise exercise) {
        if (durationRenderer != null) {
            durationRenderer.setTrack(exercise);
            timerForTime = new UiTimer();
            // The renderer runs at once and then every 500 ms.
            timerForTime.schedule(durationRenderer, 0L, 500L);
        }     
    }

    public void stopUpdating() {
        cancelTimer(timerForTime);
        cancelTimer(timerForRay);
    }

    /**
     * Null-safe, so stopUpdating works even before startUpdating has created a timer.
     */
    private void cancelTimer(UiTimer timerToCancel) {
        if (timerToCancel != null) {
            timerToCancel.stop();
        }
    }

    private void switchToState(WorkoutManager.State state) {
        // STOPPED only restyles the button and leaves the lock/stop switcher as it is; any other
        // state changes nothing.
        switch (state) {
            case STOPPED:
                trackingControlView.setStartButtonBackgroundAndText(R.drawable.button_green, R.string.tracking_button_label_start);
                break;
            case RUNNING:
                trackingControlView.setStartButtonBackgroundAndText(getRunningButtonBackground(), R.string.tracking_button_label_pause);
                trackingControlView.showLockMessageAndHideStopButton();
                break;
            case PAUSED:
                trackingControlView.setStartButtonBackgroundAndText(R.drawable.button_green, R.string.tracking_button_label_resume);
                trackingControlView.showStopButtonAndHideLockMessage();
                break;
            default:
                break;
        }
    }

    private int getRunningButtonBackground() {
        return R.drawable.button_red;
    }

}
