/*
 * Static logging helpers that prefix every tag with "BrivazaBP-" before handing it to Android's
 * Log; log() is an alias for debug.
 */
package com.brivaza.android.sdk.bp.log;

import android.util.Log;

public final class BPLogger {
    private BPLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d("BrivazaBP-" + tag, message);
    }

    public static void info(String tag, String message) {
        Log.i("BrivazaBP-" + tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }
}
