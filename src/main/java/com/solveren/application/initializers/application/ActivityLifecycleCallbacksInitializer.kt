/*
 * Hooks three activity-lifecycle observers onto the Application while this initializer runs, and
 * removes them again on stop. onStart always registers the notification-settings helper and the
 * foreground listener, but registers the lifecycle tracker only when
 * useNoomAnalyticsForLifecycleEvents is false. onStop reads the same parameter to decide whether
 * to unregister the tracker. Each observer is created once per instance, so the object that is
 * registered is the same one that is later removed.
 */
package com.solveren.application.initializers.application

import android.app.Application
import com.solveren.analytics.internal.useNoomAnalyticsForLifecycleEvents
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.metrics.MixpanelAppLifecycleTracker
import com.solveren.parameters.Parameters
import com.lorbebex.noom.AppInForegroundListener
import com.lorbebex.noom.trainer.notification.NotificationSettingsHelper

class ActivityLifecycleCallbacksInitializer(
    private val application: Application,
    private val parameters: Parameters,
) : Initializer {

    private val notificationSettingsHelper = NotificationSettingsHelper()

    private val appInForegroundListener = AppInForegroundListener()

    private val mixpanelAppLifecycleTracker = MixpanelAppLifecycleTracker()

    override fun onStart(initializerListener: InitializerListener) {
        application.registerActivityLifecycleCallbacks(notificationSettingsHelper)
        application.registerActivityLifecycleCallbacks(appInForegroundListener)
        // When the parameter is true, the tracker is never registered and gets no activity
        // callbacks.
        if (!parameters[useNoomAnalyticsForLifecycleEvents]) {
            application.registerActivityLifecycleCallbacks(mixpanelAppLifecycleTracker)
        }
        ActivityDecorator.fakeMenuKeyDetection(application)
        // Completion is reported synchronously, after every registration and the menu-key setup
        // have run.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        application.unregisterActivityLifecycleCallbacks(notificationSettingsHelper)
        application.unregisterActivityLifecycleCallbacks(appInForegroundListener)
        if (!parameters[useNoomAnalyticsForLifecycleEvents]) {
            application.unregisterActivityLifecycleCallbacks(mixpanelAppLifecycleTracker)
        }
    }
}
