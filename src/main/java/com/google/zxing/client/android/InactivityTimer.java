// Stand-in for ZXing's Android capture inactivity timer, which no registry serves: finishes the
// activity after the given seconds without a decode; the members the app calls.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InactivityTimer {
    private final Activity activity;
    private final long delayMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    public InactivityTimer(Activity activity, int delaySeconds) {
        this.activity = activity;
        this.delayMs = delaySeconds * 1000L;
        this.finisher = activity::finish;
    }

    /** A decode or other user activity restarts the countdown. */
    public void onActivity() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, delayMs);
    }

    public void onResume() {
        onActivity();
    }

    public void onPause() {
        handler.removeCallbacks(finisher);
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
