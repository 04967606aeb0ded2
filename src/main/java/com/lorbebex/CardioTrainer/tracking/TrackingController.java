/*
 * Connects the tracking screen's control bar and autopause indicator to a WorkoutManager, turning
 * user taps and autopause events into workout state changes and display refreshes. No manager is
 * held at first; initializeDisplayAndStartUpdates supplies one, and if a workout already exists it
 * registers for autopause events, starts map rendering and feeds the current exercise to the
 * control-bar renderer. Start/pause/resume taps are dispatched on the manager's state, and each
 * change redraws the bar and the autopause view. stopUpdates and releaseResources detach the
 * autopause listener and drop the manager, after which the methods that check for a manager do
 * nothing.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.util.Log;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.tracking.WorkoutManager.State;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseDetector;
import com.lorbebex.CardioTrainer.autopause.AutopauseView;
import com.solveren.android.exerciselogging.debug.ProfilingUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TrackingController implements AutopauseDetector.AutopauseListener,
                                           TrackingControlBar.OnUserEventListener {

    private TrackingMapActivity trackingActivity = null;
    private final TrackingControlBar trackingControlBar;
    /**
     * Null until initializeDisplayAndStartUpdates and again after stopUpdates or releaseResources;
     * the public entry points that check it do nothing while it is null.
     */
    private WorkoutManager workoutManager;

    private AutopauseView autopauseView;

    private TrackingControlBarRenderer trackingControlbarRenderer;
    private OnTrackingResumedListener onTrackingResumedListener;

    public interface OnTrackingResumedListener {
        void onTrackingResumed();
    }

    public TrackingController(TrackingMapActivity activity, boolean isRacing) {
        this.trackingActivity = activity;
        this.trackingControlBar = activity.findViewById(R.id.tracking_control_bar);
        final AutopauseView tmpAutopauseView = activity.findViewById(R.id.tracking_autopaused_view);
        this.trackingControlbarRenderer = new TrackingControlBarRenderer(this.trackingControlBar);
        trackingControlBar.setOnUserEventListener(this);
        // The renderer must exist before this call; the bar is drawn in its STOPPED look before
        // any manager is attached.
        this.updateTrackingbar(State.STOPPED);
        this.autopauseView = tmpAutopauseView;
        ViewUtils.setVisibilityIfChanged(autopauseView, false);
    }

    public TrackingControlBar getTrackingControlBar() {
        return this.trackingControlBar;
    }

    /**
     * True for any state other than STOPPED, so both RUNNING and PAUSED count; false while no
     * manager is attached.
     */
    public boolean hasStartedWorkout() {
        if (this.workoutManager != null) {
            final State state = this.workoutManager.getState();
            if (state != State.STOPPED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects a manager to be attached; in STOPPED neither branch runs, so a stopped workout is
     * not started here.
     */
    public void togglePause() {
        DebugUtils.assertTrue(this.workoutManager != null);
        final State state = this.workoutManager.getState();
        if (state == State.RUNNING) {
            this.pauseTracking();
        } else if (state == State.PAUSED) {
            this.resumeTracking();
        }
    }

    private void pauseTracking() {
        // Skipping an already paused workout keeps the start-until-pause trace from being stopped
        // a second time.
        if (this.workoutManager.getState() != State.PAUSED) {
            ProfilingUtils.stopMethodTracing(ProfilingUtils.WORKOUT_START_UNTIL_PAUSE_TRACE);
            this.workoutManager.pause();
            this.updateView();
        }
    }

    private void resumeTracking() {
        this.workoutManager.resume();
        this.updateView();
    }

    private void prepareToEndTracking() {
        // Fetch the workout data before asking whether to save or discard it.
        this.workoutManager.getWorkoutData();
        this.trackingActivity.showSaveDiscardDialog();
    }

    /**
     * The end trace is started even when the workout is already stopped; a manager must be
     * attached, since it is not checked for null here.
     */
    public void endTracking() {
        ProfilingUtils.startMethodTracing(ProfilingUtils.END_TRACKING_TRACE);
        if (this.workoutManager.getState() != State.STOPPED) {
            this.workoutManager.endWorkout();
        }
    }

    public void startTracking() {
        this.updateProfilingForTrackingStarted();
        if (this.workoutManager != null) {
            this.workoutManager.startTracking();
            this.initializeDisplayDuringWorkout(this.workoutManager);
        }
    }

    /**
     * Unlike startTracking, the manager is not asked to start; only profiling and the display are
     * set up for a workout that is already under way.
     */
    public void notifyAutostarted() {
        this.updateProfilingForTrackingStarted();
        if (this.workoutManager != null) {
            this.initializeDisplayDuringWorkout(this.workoutManager);
        }
    }

    public void updateProfilingForTrackingStarted() {
        ProfilingUtils.stopMethodTracing(ProfilingUtils.SELECT_RECORD_UNTIL_START_TRACE);
        ProfilingUtils.startMethodTracing(ProfilingUtils.WORKOUT_START_UNTIL_PAUSE_TRACE);
    }

    /**
     * The autopause listener is removed before the manager reference is dropped, so the detector
     * stops calling back into this controller.
     */
    public void releaseResources() {
        this.trackingActivity = null;
        this.autopauseView = null;
        this.trackingControlbarRenderer = null;
        
        if (this.workoutManager != null) {
            if (this.workoutManager.getAutopauseDetector() != null) {
                this.workoutManager.getAutopauseDetector().removeAutopauseListener(this);
            }
            this.workoutManager = null;
        }
    }

    private void updateView() {
        if (this.workoutManager != null) {
            this.updateTrackingbar(this.workoutManager.getState());

            if (this.workoutManager.getAutopauseDetector() != null) {
                // The indicator follows the detector's own autopause flag rather than the
                // manager's state.
                final boolean isAutopaused = this.workoutManager.getAutopauseDetector().isAutopaused();
                ViewUtils.setVisibilityIfChanged(this.autopauseView, isAutopaused);
            }
        }
    }

    private void updateTrackingbar(State trackingState) {
        this.trackingControlbarRenderer.setWorkoutState(trackingState);
    }
    
    public void initializeDisplayAndStartUpdates(WorkoutManager manager) {
        DebugUtils.debugVLog(Log.DEBUG, "TrackingController", "initializeDisplayAndStartUpdates()");
        
        // Stored even when no workout exists yet, so a later start tap can find the manager.
        this.workoutManager = manager;
        
        // Only hook up the display if a workout is already in progress
        if( manager.getCurrentWorkout() != null ) {
            DebugUtils.debugVLog(Log.DEBUG, "TrackingController", "current workout found");
            initializeDisplayDuringWorkout(manager);
        }
    }
    
    /**
     * Needs an attached manager; the renderer stops before the autopause listener is removed and
     * the reference cleared.
     */
    public void stopUpdates() {
        trackingControlbarRenderer.stopUpdating();
        
        if( workoutManager.getAutopauseDetector() != null ) {
            workoutManager.getAutopauseDetector().removeAutopauseListener(this);
        }
        workoutManager = null;
    }
    
    /**
     * Expects the manager to have a current workout with an exercise recorder, as the assertions
     * check; the listener is added before the view refresh so later autopause events reach this
     * controller.
     */
    private void initializeDisplayDuringWorkout(WorkoutManager manager) {
        if( manager.getAutopauseDetector() != null ) {
            manager.getAutopauseDetector().addAutopauseListener(this);
        }
        
        this.trackingActivity.startRenderingAfterWorkoutStarted(manager);
        this.updateView();

        final ExerciseSupervisor workout = manager.getCurrentWorkout();
        DebugUtils.assertTrue(workout != null);
        DebugUtils.assertTrue(workout.getExerciseRecorder() != null);
        trackingControlbarRenderer.startUpdating(workout.getExerciseRecorder().getExercise());
    }

    /////////////////////////////////////////////////////////////////////////
    // OnUserEventListener

    @Override
    public void onStartPauseResume() {
        if (this.workoutManager != null) {
            final State state = this.workoutManager.getState();
            switch (state) {
            case STOPPED:
                this.startTracking();
                break;
            case PAUSED:
                this.resumeTracking();
                break;
            case RUNNING:
                this.pauseTracking();
                break;
            default:
                break;
            }
            
            // The state is read again after the switch, so the listener fires whenever the tap
            // leaves the workout RUNNING: PAUSED to RUNNING notifies, RUNNING to PAUSED does not,
            // and STOPPED notifies only if starting left it RUNNING.
            if( this.workoutManager.getState() == State.RUNNING ) {
                notifyIfTrackingResumed();
            }
        }
    }

    @Override
    public void onEndWorkout() {
        if (this.workoutManager != null) {
            // Nothing ends here; the activity's save/discard dialog comes first, and endTracking
            // is the call that actually ends the workout.
            this.prepareToEndTracking();
        }
    }
    
    /////////////////////////////////////////////////////////////////////////
    // AutopauseListener

    @Override
    public void onAutopaused() {
        // Only the display changes; the bar is drawn as PAUSED without asking the manager to
        // pause.
        updateTrackingbar(WorkoutManager.State.PAUSED);
        ViewUtils.setVisibilityIfChanged(autopauseView, true);
    }

    @Override
    public void onAutoresumed() {
        // Mirrors onAutopaused: the bar is redrawn as RUNNING and the indicator hidden, with the
        // manager left untouched.
        updateTrackingbar(WorkoutManager.State.RUNNING);
        ViewUtils.setVisibilityIfChanged(autopauseView, false);
    }

    public WorkoutManager getWorkoutManager() {
        return workoutManager;
    }

    public void setOnTrackingResumedListener(OnTrackingResumedListener l){
        this.onTrackingResumedListener = l;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void notifyIfTrackingResumed(){
        if(this.onTrackingResumedListener != null){
            onTrackingResumedListener.onTrackingResumed();
        }
    }
}
