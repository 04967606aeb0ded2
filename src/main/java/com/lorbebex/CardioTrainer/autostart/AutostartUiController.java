/*
 * Drives the tracking screen's autostart countdown. initializeDisplayAndStartUpdates either stops
 * autostart, when a workout already exists, or registers this controller as an autostart listener
 * and checks GPS. The GPS dialog's result leads to maybeStart, which asks the workout manager to
 * start the countdown and passes the end time to the renderer. When autostart finishes,
 * onAutostartComplete tells the tracking controller. After releaseResources the workout manager is
 * null, so maybeStart does nothing and pause only hides the display.
 */
package com.lorbebex.CardioTrainer.autostart;

import android.content.Context;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.EnableGpsDialog;
import com.lorbebex.CardioTrainer.tracking.TrackingController;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartServiceController;

public class AutostartUiController implements AutostartServiceController.AutostartListener,
        EnableGpsDialog.ResultListener {
    
    private final AutostartRenderer autostartRenderer;
    private final TrackingController trackingController;
    private WorkoutManager workoutManager;    
    
    public AutostartUiController(TrackingController trackingController) {
        this.trackingController = trackingController;
        
        trackingController.getTrackingControlBar().setOnStopAutostartListener(this);
        // The renderer draws on the same control bar that reports stop requests to this
        // controller.
        autostartRenderer = new AutostartRenderer(trackingController.getTrackingControlBar());

    }
    
    // ---------------------------------------------------------------------------------------------
    // Public start/stop/resume/pause methods.
    
    public void abort() {
        // Aborting is the same as pausing: the display is hidden and the service controller's
        // countdown is stopped.
        pause();
    }
    
    public void checkGpsEnabledAndMaybeStart(Context context) {
        DebugUtils.debugVLog(3, "AutostartUIController", "checkGpsEnabledAndStart()");
        
        // The answer comes back through onEnableGpsResult, which decides whether maybeStart runs.
        EnableGpsDialog.checkAndEnableGps(context, this);
    }

    public void initializeDisplayAndStartUpdates(WorkoutManager workoutManager,
                                                 Context context, UserSettings settings) {
        DebugUtils.debugVLog(3, "AutostartUIController", "initializeDisplayAndStartUpdates");
        
        // Stored before either branch because pause and maybeStart both reach the service
        // controller through this field.
        this.workoutManager = workoutManager;
        if (workoutManager.getCurrentWorkout() != null) {
            DebugUtils.debugVLog(3, "AutostartUIController", "current workout found");
            // Workout already running.
            // Don't show the countdown, it was possibly cancelled by the user before.
            pause();
        } else {
            DebugUtils.debugVLog(3, "AutostartUIController", "no current workout");
            // When no workout exists yet, the workout manager is expected to already have an
            // autostart service controller.
            DebugUtils.assertTrue(workoutManager.getAutostartServiceController() != null);
            // Workout not yet started.
            workoutManager.getAutostartServiceController().addAutostartListener(this);
            checkGpsEnabledAndMaybeStart(context);
        }
    }

    public void maybeStart() {
        DebugUtils.debugVLog(3, "AutostartUIController", "start()");
        // This is null before initializeDisplayAndStartUpdates and after releaseResources, and
        // then nothing starts.
        if (workoutManager != null) {
            workoutManager.maybeStartAutostartCountdown();
            AutostartServiceController controller = workoutManager.getAutostartServiceController();
            // The countdown is drawn only if the controller reports running after the start
            // attempt; otherwise the bar is left unchanged.
            if (controller.isRunning()) {
                long endTimestamp = controller.getCountdownEndTimestamp();
                autostartRenderer.setEndTimestamp(endTimestamp);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Implements AutostartListener.
    
    @Override
    public void onAutostartComplete() {
        DebugUtils.debugVLog(3, "AutostartUIController", "onAutostartComplete()");
        trackingController.notifyAutostarted();
    }

    // ---------------------------------------------------------------------------------------------
    // Implement EnableGpsDialog.ResultListener.
    
    @Override
    public void onEnableGpsResult(boolean cancelled, boolean gpsEnabled) {
        // Start unless the dialog was cancelled without enabling GPS.
        if (!cancelled || gpsEnabled) {      
            // Of the four combinations, only cancelled=true with gpsEnabled=false skips the start.
            // A dialog that was not cancelled starts the countdown even if GPS stayed off.
            maybeStart();
        }
    }
    
    // ---------------------------------------------------------------------------------------------
    // Helper
    
    public void pause() {
        // The display is hidden even when no workout manager is set.
        autostartRenderer.stop();
        if (workoutManager != null) {
            workoutManager.getAutostartServiceController().stop();
        } else {
            DebugUtils.debugVLog(3, "AutostartUIController", "no workout manager to stop autostart on");
        }
    }
    
    public void releaseResources() {
        if (workoutManager != null) {
            // This only unregisters the listener; it does not stop a running countdown, which
            // pause does.
            workoutManager.getAutostartServiceController().removeAutostartListener(this);
            workoutManager = null;
        }
    }

    public void stopUpdating() {
        // Unlike pause, this hides only the display and leaves the service controller's countdown
        // running.
        autostartRenderer.stop();
        
    }
    
}
