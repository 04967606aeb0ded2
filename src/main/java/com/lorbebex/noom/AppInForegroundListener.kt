package com.lorbebex.noom

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solveren.android.common.ApplicationForegroundUtils

/**
 * Counts every started activity as visible, so [ApplicationForegroundUtils] knows whether the app is
 * in the foreground and tells its listeners when that changes. Starts and stops come in pairs, so
 * the count returns to zero once the last activity stops.
 */
class AppInForegroundListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = ApplicationForegroundUtils.increaseVisibleActivities(activity)

    override fun onActivityStopped(activity: Activity) = ApplicationForegroundUtils.decreaseVisibleActivities(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
