/*
 * Logs a message followed by the milliseconds since CardioTrainerApplication.onCreate recorded
 * appStartTime, for example "ready 850".
 */
package com.solveren.android.exerciselogging.debug;

import com.lorbebex.CardioTrainer.CardioTrainerApplication;
import com.lorbebex.common.android.utils.DebugUtils;

public class TimingDebugUtils {
    public static void debugLogElapsedTimeSinceStart(String tag, String message) {
        DebugUtils.debugLog(tag, message + " " + (System.currentTimeMillis() - CardioTrainerApplication.appStartTime));
    }
}
