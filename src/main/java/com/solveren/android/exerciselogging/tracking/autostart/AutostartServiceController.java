/*
 * Runs the autostart countdown on the service side. maybeStart checks that autostart is enabled in
 * the user settings and that no countdown is running. It then schedules this object every 500 ms,
 * fixes an end timestamp from the configured countdown length and starts GPS preparation. Each run
 * speaks the remaining whole seconds through the voice renderer. When none remain, it notifies the
 * registered listeners and then stops the timer and GPS preparation. isRunning reflects whether
 * the timer is scheduled.
 */
package com.solveren.android.exerciselogging.tracking.autostart;

import android.content.Context;
import android.os.SystemClock;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CountdownVoiceOutputRenderer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AutostartServiceController implements Runnable {
    
    private static final int UPDATE_PERIOD = 500;
    
    private GpsPreparer gpsPreparer;

    private long countdownEndTimestamp;

    private UiTimer timer = new UiTimer();

    private UserSettings userSettings;

    private ConcurrentLinkedQueue<AutostartListener> listeners = new ConcurrentLinkedQueue<AutostartListener>();
    
    private CountdownVoiceOutputRenderer voiceRenderer;


    /**
     * No-argument constructor for subclasses; it leaves the settings, GPS preparer and voice
     * renderer fields unset.
     */
    protected AutostartServiceController() {}
    
    public AutostartServiceController(Context context, MediaSequencePlayer mediaSequencePlayer) {
        DebugUtils.debugVLog(3, "AutostartServiceController", "created");
        
        voiceRenderer = new CountdownVoiceOutputRenderer(context, mediaSequencePlayer);
        userSettings = new UserSettings(context);
        gpsPreparer = new GpsPreparer(context);
    }
    

    /**
     * Interface for notifying about the completion of the start countdown.
     */
    public interface AutostartListener {
        
        /**
         * Called once the countdown has finished.
         */
        abstract void onAutostartComplete();
    }
    
    public void addAutostartListener(AutostartListener listener) {
        DebugUtils.debugVLog(3, "AutostartServiceController", "addAutostartListener");
        // The contains check means registering the same listener again does not add a second
        // entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    public long getCountdownEndTimestamp() {
        return countdownEndTimestamp;
    }

    public boolean isRunning() {
        return timer.isScheduled();
    }
    
    /**
     * Returns false only when autostart is disabled. Returns true when it is enabled, whether a
     * new countdown was started or one was already running; in the running case the end timestamp
     * is left unchanged.
     */
    public boolean maybeStart() {
        DebugUtils.debugVLog(3, "AutostartServiceController", "maybeStart()");
        
        if (!userSettings.isAutoStartEnabled()) {
            return false;
        }
                
        if (!isRunning()) {
            // Start it.
            timer.schedule(this, 0, UPDATE_PERIOD);
            // With a 10-second setting, the end timestamp becomes the current uptime plus 10000
            // ms.
            long countdownDurationInMillis = userSettings.getAutostartCountdownInSeconds() * 1000;
            countdownEndTimestamp = SystemClock.uptimeMillis() + countdownDurationInMillis;
            gpsPreparer.start();
        }
        
        return true;
    }

    public void removeAutostartListener(AutostartListener listener) {
        DebugUtils.debugVLog(3, "AutostartServiceController", "removeAutostartListener");
        listeners.remove(listener);
    }
    
    @Override
    public void run() {
        long timeRemaining = countdownEndTimestamp - SystemClock.uptimeMillis();
        // Truncating division means 2500 ms left speaks 2, and anything below 1000 ms completes
        // the countdown.
        int timeRemainingSeconds = (int) (timeRemaining / 1000);
        if (timeRemainingSeconds > 0) {
            // Speak remaining time.
            DebugUtils.debugVLog(3, "AutostartServiceController", "run(), timeRemaining: "
                    + timeRemaining);
            voiceRenderer.maybeSpeakCount(timeRemainingSeconds);
        } else {
            // Countdown completed => notify listeners and stop updates.
            DebugUtils.debugVLog(3, "AutostartServiceController", "run(), Countdown completed");
            triggerAutostartComplete();
            stop();
        }
    }

    public void stop() {
        DebugUtils.debugVLog(3, "AutostartServiceController", "stop()");   
        timer.stop();
        // GPS preparation started by maybeStart is stopped here, both when the countdown completes
        // and on an explicit stop.
        gpsPreparer.stop();
    }

    protected void triggerAutostartComplete() {
        DebugUtils.debugVLog(3, "AutostartServiceController", "triggerAutostartComplete()");
        // Iteration over a ConcurrentLinkedQueue is weakly consistent. A listener that removes
        // itself during notification therefore does not cause a ConcurrentModificationException.
        for (AutostartListener listener : listeners) {
            listener.onAutostartComplete();
        }
    }

}
