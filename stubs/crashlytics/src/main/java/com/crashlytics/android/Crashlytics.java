// Stand-in for Fabric Crashlytics (com.crashlytics.android, io.fabric.sdk.android), which no registry serves.
package com.crashlytics.android;

import android.util.Log;

/** No report is sent: logs and exceptions go to the device log. */
public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String message) { Log.i(TAG, message); }

    public static void logException(Throwable throwable) { Log.w(TAG, "non-fatal", throwable); }
}
