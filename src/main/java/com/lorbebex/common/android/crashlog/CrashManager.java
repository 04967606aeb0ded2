package com.lorbebex.common.android.crashlog;

import android.content.Context;

import com.solveren.common.crashlogging.CrashLogger;

/**
 * Reports problems that the app survives as non-fatal crashes through CrashLogger.
 */
public class CrashManager {

    public static void logSilentCrash(Context context, Throwable throwable) {
        CrashLogger.logException(throwable);
    }

    /**
     * Reports an error that has no exception of its own, described by the message.
     */
    public static void logSilentCrashWithErrorLines(Context context, String message) {
        CrashLogger.logException(new RuntimeException(message));
    }
}
