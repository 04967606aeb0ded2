// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android), which no registry serves.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** No hit is sent: activity starts and stops go to the device log. */
public class EasyTracker {
    private static final EasyTracker instance = new EasyTracker();

    public static EasyTracker getInstance(Context context) { return instance; }

    public void activityStart(Activity activity) { Log.d("EasyTracker", "start " + activity.getClass().getName()); }

    public void activityStop(Activity activity) { Log.d("EasyTracker", "stop " + activity.getClass().getName()); }
}
