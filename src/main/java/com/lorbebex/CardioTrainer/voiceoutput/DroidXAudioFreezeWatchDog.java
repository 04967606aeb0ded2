package com.lorbebex.CardioTrainer.voiceoutput;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.solveren.android.common.async.NoomAsyncTask;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Watchdog for the MediaPlayer used to play back voice chunks.
 *
 * The owner calls notifyStartSetDataSource() and notifyEndSetDataSource() around each call to
 * MediaPlayer.setDataSource(), start() to launch the watchdog and stopWatchdogAndReleaseResources() to let it finish.
 *
 * When a call to setDataSource() takes longer than TIME_CONSIDERED_BEING_FROZEN_In_MILLISECS, the MediaPlayer is
 * considered frozen and the process is killed.
 *
 * Both shouldRun and lastStartTimeOfSetDataSource are only checked by the watchdog while synchronized on the instance.
 */
public class DroidXAudioFreezeWatchDog extends NoomAsyncTask<Void, Void, Void> {

    /**
     * This value is both the freeze limit and the polling interval. A setDataSource() that starts
     * 1 s after a check is seen at 4 s and then at 9 s, so a freeze is caught between 5 and 10 s
     * after it starts.
     */
    private static final long TIME_CONSIDERED_BEING_FROZEN_In_MILLISECS = 5 * DateUtils.SECOND_IN_MILLIS;

    private static final String TAG = "DroidXAudioFreezeWatchDog";

    /**
     * Shared by all callers and cleared on stop, so the next getInstance() makes a new watchdog.
     */
    private static DroidXAudioFreezeWatchDog theOneInstance;

    private boolean shouldRun;

    private long lastStartTimeOfSetDataSource;

    private DroidXAudioFreezeWatchDog(Context context) {
        super(context);
        shouldRun = false;
        // -1 means no setDataSource() call is in progress.
        lastStartTimeOfSetDataSource = -1;
    }

    public static DroidXAudioFreezeWatchDog getInstance(Context context) {
        if (theOneInstance == null) {
            theOneInstance = new DroidXAudioFreezeWatchDog(context);
        }
        return theOneInstance;
    }

    public synchronized void notifyStartSetDataSource() {
        // uptimeMillis is not affected by wall-clock changes, so the difference measures real
        // elapsed time.
        lastStartTimeOfSetDataSource = SystemClock.uptimeMillis();
    }

    public synchronized void notifyEndSetDataSource() {
        lastStartTimeOfSetDataSource = -1;
    }

    public void start() {
        synchronized (this) {
            if (!shouldRun) {
                shouldRun = true;
                executeInParallel();
            }
        }
    }

    /**
     * The loop only sees this at its next check, up to 5 s later.
     */
    public synchronized void stopWatchdogAndReleaseResources() {
        shouldRun = false;
        theOneInstance = null;
    }

    @Override
    public Void performInBackground(Void... params) {
        DebugUtils.debugLog(TAG, "starting watchdog");

        while (true) {
            // Checking under the instance lock keeps the notify calls from changing the start time
            // during the freeze test.
            synchronized (this) {
                // asked to stop
                if (!shouldRun) {
                    DebugUtils.debugLog(TAG, "finishing watchdog");
                    return null;
                }

                // is a call to setDataSource() in progress?
                if (lastStartTimeOfSetDataSource != -1) {
                    long deltaTime = SystemClock.uptimeMillis() - lastStartTimeOfSetDataSource;
                    // setDataSource is taking too long -> break!
                    if (deltaTime > TIME_CONSIDERED_BEING_FROZEN_In_MILLISECS) {
                        DebugUtils.debugLog(TAG, "detected freeze (" + String.valueOf(deltaTime) + "ms) -> killing...");
                        debugVibrateFor8Secs();
                        // Ends the whole process with status 1; nothing after this line runs.
                        Runtime.getRuntime().exit(1);
                    }
                }
            }

            // The sleep is outside the synchronized block, so the notify calls are not blocked
            // while the watchdog waits.
            try {
                Thread.sleep(TIME_CONSIDERED_BEING_FROZEN_In_MILLISECS);
            } catch (InterruptedException e) {
                // An interrupt only cuts one wait short; the loop continues until shouldRun is
                // false.
                e.printStackTrace();
            }
        }
    }

    private void debugVibrateFor8Secs() {
    }
}
