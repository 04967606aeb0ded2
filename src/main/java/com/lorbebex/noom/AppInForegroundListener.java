package com.lorbebex.noom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered for activity lifecycle callbacks at startup. Counts the started activities, so the
 * app is in the foreground while at least one of them is started.
 */
public class AppInForegroundListener implements Application.ActivityLifecycleCallbacks {

    private static int startedActivities;

    public static synchronized boolean isAppInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (AppInForegroundListener.class) {
            startedActivities++;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (AppInForegroundListener.class) {
            startedActivities = Math.max(0, startedActivities - 1);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
