/*
 * Registers lifecycle callbacks on the application when started and removes them when stopped.
 * Each activity created in between that is a LifecycleOwner gets a breadcrumbs observer on its own
 * lifecycle, and that observer records the resume and pause events.
 */
package com.solveren.service.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.logger.breadcrumbsLifecycleEventObserver
import javax.inject.Inject

/**
 * Leaves a breadcrumb in the log each time an activity resumes or pauses.
 */
class BreadcrumbsInitializer @Inject constructor(
    private val application: Application
) : Initializer {

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        // Only creation is used, because the observer added here then follows the activity's later
        // lifecycle events itself, so the other callbacks stay empty. An activity that is not a
        // LifecycleOwner gets no observer.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(breadcrumbsLifecycleEventObserver(activity))
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    override fun onStart(initializerListener: InitializerListener) {
        application.registerActivityLifecycleCallbacks(callbacks)
        initializerListener.onInitialized()
    }

    /**
     * Activities created after this point get no observer, but observers already added stay on
     * their activities.
     */
    override fun onStop() {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
