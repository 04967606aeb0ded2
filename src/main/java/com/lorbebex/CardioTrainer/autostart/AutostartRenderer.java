/*
 * Shows the autostart countdown on the tracking control bar. setEndTimestamp stores the end time
 * and calls start, which shows the countdown and schedules this renderer on the UiTimer with
 * UPDATE_PERIOD. Each run writes the whole seconds left to the bar until fewer than one remains;
 * then it hides the countdown and stops the timer.
 */
package com.lorbebex.CardioTrainer.autostart;

import android.os.SystemClock;

import com.lorbebex.CardioTrainer.tracking.TrackingControlBar;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

public class AutostartRenderer implements Runnable {
    private static final int UPDATE_PERIOD = 500;

    private TrackingControlBar controlBar;
    
    private UiTimer timer = new UiTimer();

    private long countdownEndTimestamp;

    public AutostartRenderer(TrackingControlBar controlBar) {
        DebugUtils.debugVLog(3, "AutostartRenderer", "created");
        
        this.controlBar = controlBar;
    }
    
    @Override
    public void run() {
        DebugUtils.debugVLog(3, "AutostartRenderer", "run()");
        // The end timestamp has to be on the SystemClock.uptimeMillis clock. Integer division
        // floors, so 2999 ms left shows 2, and anything under 1000 ms (or an end already past)
        // ends the countdown.
        long timeRemaining = countdownEndTimestamp - SystemClock.uptimeMillis();
        long timeRemainingSeconds = timeRemaining / 1000;
        if (timeRemainingSeconds > 0) {
            // Show remaining time.
            DebugUtils.debugVLog(3, "AutostartRenderer", "Time remaining: " + timeRemaining);
            controlBar.setAutostartCountdown(timeRemainingSeconds);
        } else {
            // Countdown completed => hide view and stop updates.
            DebugUtils.debugVLog(3, "AutostartRenderer", "Countdown completed, hiding autostart.");
            stop();
        }
        
    }

    public void setEndTimestamp(long endTimestamp) {
        DebugUtils.debugVLog(3, "AutostartRenderer", "setEndTimestamp(" + endTimestamp + ")");
        this.countdownEndTimestamp = endTimestamp;
        start();
    }

    public void start() {
        DebugUtils.debugVLog(3, "AutostartRenderer", "maybeStart()");
        controlBar.showAutostart();
        // Clears any earlier schedule before adding this one, so a new end timestamp restarts the
        // updates.
        timer.stop();
        timer.schedule(this, 0, UPDATE_PERIOD);
    }

    public void stop() {
        DebugUtils.debugVLog(3, "AutostartRenderer", "stop()");
        controlBar.hideAutostart();
        timer.stop();
    }

}
