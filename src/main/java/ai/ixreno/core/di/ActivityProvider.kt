/*
 * Registers itself for the application's activity callbacks on construction and remembers the last
 * resumed activity through a weak reference, so holding it never keeps a finished activity alive.
 * currentActivity is null before the first resume, after that activity pauses, or once it is
 * collected.
 */
package ai.ixreno.core.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the activity that is in front, for the SDK's own use. */
class ActivityProvider(application: Application) : Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = current?.get()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Only a pause of the remembered activity clears it; a pause of any other activity leaves
        // it in place.
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
