/*
 * Stores the time of the last restore in private shared preferences and reports whether it falls
 * within the last 30 seconds.
 */
package com.solveren.android.exerciselogging.tracking.restorer;

import android.content.Context;
import android.content.SharedPreferences;

public class RestoreSettings {
    private static String PREFERENCES_NAME = "RestoreSettings";
    private static final String KEY_RESTORE_TIME_STAMP = "RESTORE_TIME_STAMP";
    private static final long MIN_TIME_SINCE_LAST_RESTORE_IN_MILLIS = 30 * 1000; //30 seconds
    private Context appContext;

    public RestoreSettings(Context appContext) {
        this.appContext = appContext;
    }

    protected SharedPreferences getPreferences() {
        return appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasBeenRestoredRecently() {
        // A missing key reads as 0, which gives a huge elapsed time and so false; a stored time
        // ahead of the clock gives a negative difference, which counts as recent.
        final long lastRestoreTime = getPreferences().getLong(KEY_RESTORE_TIME_STAMP, 0);
        long timePassedSinceRestore = System.currentTimeMillis() - lastRestoreTime;
        return timePassedSinceRestore < MIN_TIME_SINCE_LAST_RESTORE_IN_MILLIS;
    }

    public void saveRestoreTime() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(KEY_RESTORE_TIME_STAMP, System.currentTimeMillis());
        // commit writes synchronously, so the timestamp is stored before the caller goes on to
        // load the backup.
        editor.commit();
    }
}
