/*
 * Writes info and error lines to Android's log under the caller's tag, or under "BrivazaSdk" when
 * that tag is null or empty.
 */
package com.brivaza.android.sdk.log;

import android.util.Log;

public final class SdkLog {
    private static final String TAG = "BrivazaSdk";

    private SdkLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag == null || tag.isEmpty() ? TAG : tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag == null || tag.isEmpty() ? TAG : tag, message);
    }
}
