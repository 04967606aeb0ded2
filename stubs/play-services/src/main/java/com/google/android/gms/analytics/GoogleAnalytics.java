// Stand-in for Google Play services (com.google.android.gms: sign-in, common, fitness, maps, tasks, analytics, ads identifier), which the app calls at versions no registry serves; a sign-in service, a map renderer and a fitness store are not rebuilt.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/** No analytics service: activity starts and stops are reported nowhere. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public void reportActivityStart(Activity activity) {}

    public void reportActivityStop(Activity activity) {}
}
