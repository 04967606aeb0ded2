/*
 * Translates control-bar taps and autopause events into WorkoutManager calls, and keeps the
 * control bar and autopause overlay in step with the workout state. The constructor wires the bar
 * but leaves the manager null. Button events are therefore ignored until
 * initializeDisplayAndStartUpdates hands in a manager after the tracking service connects, and
 * stopUpdates or releaseResources drop it again. Once a workout exists,
 * initializeDisplayDuringWorkout subscribes to autopause, asks the activity to start drawing and
 * starts the bar's exercise updates. Each state change ends in updateView, which reads the state
 * back from the manager rather than assuming what the call did.
 */
package com.solveren.android.exerciselogging.tracking;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseDetector;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseView;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Provides control functionality needed in {@link TrackingMapActivity} such as starting, pausing,
 * resuming and ending the workout on click events of the control bar, showing the autopaused
 * state and bringing up the "Save" / "Discard" dialog when the workout ends.
 */
public class TrackingController implements AutopauseDetector.AutopauseListener, TrackingControlBar.OnUserEventListener {

    /**
     * Notified after a start-pause-resume tap leaves the workout running, which covers both a
     * fresh start and a resume.
     */
    public interface OnTrackingResumedListener {
        void onTrackingResumed();
    }

    private TrackingMapActivity trackingActivity = null;
    private final TrackingControlBar trackingControlBar;
    private AutopauseView autopauseView;
    /**
     * Null until initializeDisplayAndStartUpdates, and null again after stopUpdates or
     * releaseResources. The tap handlers check for null, while endTracking, stopUpdates and
     * togglePause expect it to be set.
     */
    private WorkoutManager workoutManager;
    private TrackingControlBarRenderer trackingControlbarRenderer;
    private OnTrackingResumedListener onTrackingResumedListener;

    public TrackingController(TrackingMapActivity activity, boolean isRacing) {
        this.trackingActivity = activity;

        trackingControlBar = (TrackingControlBar)activity.findViewById(R.id.tracking_control_bar);
        AutopauseView autopausedView = (AutopauseView)activity.findViewById(R.id.tracking_autopaused_view);


        trackingControlbarRenderer = new TrackingControlBarRenderer(trackingControlBar);

        trackingControlBar.setOnUserEventListener(this);


        // No manager is known yet, so the bar starts in its stopped look, and the autopause
        // overlay is hidden just below.
        updateTrackingbar(WorkoutManager.State.STOPPED);

        this.autopauseView = autopausedView;
        ViewUtils.setVisibilityIfChanged(autopauseView, false);
    }

    /**
     * Runs for a workout that already exists, whether it was found on connect, autostarted or
     * started by a tap. It asserts that the current workout and its recorder are present before
     * the renderer reads the exercise from them.
     */
    private void initializeDisplayDuringWorkout(WorkoutManager workoutManager) {
        if (workoutManager.getAutopauseDetector() != null) {
            workoutManager.getAutopauseDetector().addAutopauseListener(this);
        }

        trackingActivity.startRenderingAfterWorkoutStarted(workoutManager);

        updateView();

        final ExerciseSupervisor currentWorkout = workoutManager.getCurrentWorkout();
        DebugUtils.assertTrue(currentWorkout != null);
        DebugUtils.assertTrue(currentWorkout.getExerciseRecorder() != null);
        trackingControlbarRenderer.startUpdating(currentWorkout.getExerciseRecorder().getExercise());
    }

    private void notifyIfTrackingResumed() {
        if (onTrackingResumedListener != null) {
            onTrackingResumedListener.onTrackingResumed();
        }
    }
    private void pauseTracking() {
        // Pausing an already paused workout leaves the manager and the view untouched.
        if (workoutManager.getState() != WorkoutManager.State.PAUSED) {
            workoutManager.pause();
            updateView();
        }
    }

    private void prepareToEndTracking() {
        // capture workout data
        workoutManager.getWorkoutData();

        trackingActivity.showSaveDiscardDialog();
    }

    private void resumeTracking() {
        workoutManager.resume();
        updateView();
    }

    private void updateTrackingbar(WorkoutManager.State state) {
        trackingControlbarRenderer.setWorkoutState(state);
    }

    /**
     * The bar shows the manager's state. The overlay follows the detector's own autopaused flag
     * and is left as it is when the manager has no detector.
     */
    private void updateView() {
        if (workoutManager != null) {
            updateTrackingbar(workoutManager.getState());
            if (workoutManager.getAutopauseDetector() != null) {
                ViewUtils.setVisibilityIfChanged(autopauseView, workoutManager.getAutopauseDetector().isAutopaused());
            }
        }
    }

    public void endTracking() {
        if (workoutManager.getState() != WorkoutManager.State.STOPPED) {
            workoutManager.endWorkout();
        }
    }

    public TrackingControlBar getTrackingControlBar() {
        return trackingControlBar;
    }

    public WorkoutManager getWorkoutManager() {
        return workoutManager;
    }

    public boolean hasStartedWorkout() {
        return workoutManager != null && workoutManager.getState() != WorkoutManager.State.STOPPED;
    }

    public void initializeDisplayAndStartUpdates(WorkoutManager workoutManager) {
        DebugUtils.debugVLog(3, "TrackingController", "initializeDisplayAndStartUpdates()");

        this.workoutManager = workoutManager;

        if (workoutManager.getCurrentWorkout() != null) { // i.e. has started
            DebugUtils.debugVLog(3, "TrackingController", "current workout found");
            initializeDisplayDuringWorkout(workoutManager);
        }
    }

    /**
     * Handles a workout started by autostart rather than by a tap; before a manager is set there
     * is nothing to attach to.
     */
    public void notifyAutostarted() {
        if (workoutManager != null) {
            initializeDisplayDuringWorkout(workoutManager);
        }
    }

    /**
     * Changes only the display: the bar is drawn as paused without calling the manager, and
     * onAutoresumed undoes it the same way.
     */
    @Override
    public void onAutopaused() {
        updateTrackingbar(WorkoutManager.State.PAUSED);
        ViewUtils.setVisibilityIfChanged(autopauseView, true);
    }

    @Override
    public void onAutoresumed() {
        updateTrackingbar(WorkoutManager.State.RUNNING);
        ViewUtils.setVisibilityIfChanged(autopauseView, false);
    }

    @Override
    public void onEndWorkout() {
        if (workoutManager == null) {
            return;
        }

        prepareToEndTracking();
    }

    @Override
    public void onStartPauseResume() {
        if (workoutManager == null) {
            return;
        }

        WorkoutManager.State state = workoutManager.getState();

        // The tap cycle is STOPPED to start, PAUSED to resume and RUNNING to pause. The state is
        // read again afterwards, so a tap on a stopped workout that leaves it RUNNING fires the
        // resumed listener, while a pause that leaves it PAUSED does not.
        switch (state) {
            case STOPPED:
                startTracking();
                break;
            case PAUSED:
                resumeTracking();
                break;
            case RUNNING:
                pauseTracking();
                break;
        }

        if (workoutManager.getState() == WorkoutManager.State.RUNNING) {
            notifyIfTrackingResumed();
        }
    }

    /**
     * Drops the activity, overlay and renderer, and unsubscribes from autopause so the detector no
     * longer calls back into this controller.
     */
    public void releaseResources() {
        trackingActivity = null;
        autopauseView = null;
        trackingControlbarRenderer = null;
        if (workoutManager != null) {
            if (workoutManager.getAutopauseDetector() != null) {
                workoutManager.getAutopauseDetector().removeAutopauseListener(this);
            }
            workoutManager = null;
        }
    }

    public void setOnTrackingResumedListener(OnTrackingResumedListener listener) {
        onTrackingResumedListener = listener;
    }

    public void startTracking() {
        if (workoutManager != null) {
            workoutManager.startTracking();
            initializeDisplayDuringWorkout(workoutManager);
        }
    }

    /**
     * Called when the service is about to disconnect. It stops the bar's updates, unsubscribes and
     * clears the manager, after which taps are ignored until the next connect.
     */
    public void stopUpdates() {
        trackingControlbarRenderer.stopUpdating();
        if (workoutManager.getAutopauseDetector() != null) {
            workoutManager.getAutopauseDetector().removeAutopauseListener(this);
        }
        workoutManager = null;
    }

    /**
     * Serves the back and centre keys. A stopped workout is left as it is, since only RUNNING and
     * PAUSED are toggled.
     */
    public void togglePause() {
        DebugUtils.assertTrue(workoutManager != null);

        final WorkoutManager.State recordingState = workoutManager.getState();
        if (recordingState == WorkoutManager.State.RUNNING) {
            pauseTracking();
        } else if (recordingState == WorkoutManager.State.PAUSED) {
            resumeTracking();
        }
    }
}
