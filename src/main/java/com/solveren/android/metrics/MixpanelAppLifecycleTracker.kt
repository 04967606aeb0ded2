/*
 * A single counter of activities that are started and not yet stopped drives both events, and only
 * the start and stop callbacks change it.
 */
package com.solveren.android.metrics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solveren.common.android.metrics.MixpanelClient

/**
 * Tracks the app opening and closing in Mixpanel: opened when the first activity starts, closed
 * when the last started activity stops.
 */
class MixpanelAppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        // The post-increment tests the old value, so only a start from 0 sends APP_OPENED, and a
        // second start just raises the count to 2.
        if (startedActivities++ == 0) {
            MixpanelClient.getInstance()?.event(CoachMixpanelEvent.APP_OPENED.eventName)?.track()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps an unmatched stop from taking the count below zero, and a stop that
        // takes it from 1 to 0 sends APP_CLOSED.
        if (startedActivities > 0 && --startedActivities == 0) {
            MixpanelClient.getInstance()?.event(CoachMixpanelEvent.APP_CLOSED.eventName)?.track()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
