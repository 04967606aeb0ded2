// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.crashlytics;

import android.util.Log;

/** No report is sent: keys, logs and exceptions go to the device log. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return instance; }

    public void setCustomKey(String key, String value) { Log.d(TAG, key + "=" + value); }

    public void setCustomKey(String key, boolean value) { setCustomKey(key, String.valueOf(value)); }

    public void setCustomKey(String key, int value) { setCustomKey(key, String.valueOf(value)); }

    public void setCustomKey(String key, long value) { setCustomKey(key, String.valueOf(value)); }

    public void setUserId(String identifier) { Log.d(TAG, "user " + identifier); }

    public void log(String message) { Log.i(TAG, message); }

    public void recordException(Throwable throwable) { Log.w(TAG, "non-fatal", throwable); }
}
