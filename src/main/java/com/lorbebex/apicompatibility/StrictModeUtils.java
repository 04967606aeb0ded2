package com.lorbebex.apicompatibility;

import android.os.Handler;
import android.os.StrictMode;

/**
 * Utilities that deal with the strict mode.
 */
public class StrictModeUtils {

    /**
     * Relaxes both policies now and again first thing after the current message, so policies set
     * during this message are also relaxed.
     */
    public static void maybeDisableAndroidStrictMode() {
        safelyDisableStrictMode();

        // Disable it again once the current message has been handled.
        new Handler().postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                safelyDisableStrictMode();
            }
        });
    }

    public static void safelyDisableStrictMode() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }
}
