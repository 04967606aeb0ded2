/*
 * Tracks app opened and app closed analytics events as the app moves between foreground and
 * background, but only while the lifecycle-events parameter is on. On foreground it starts a
 * session and then tracks the opened event. On background it tracks the closed event and then
 * stops the session, so both events fall between a session start and its stop.
 */
package com.solveren.android.metrics

import com.solveren.analytics.SessionUuidProvider
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.useNoomAnalyticsForLifecycleEvents
import com.solveren.android.base.ForegroundInitializer
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.session.AppClosedProto
import com.solveren.contracts.android.events.app.session.AppOpenedProto
import com.solveren.parameters.Parameters
import javax.inject.Inject

class AppLifecycleAnalyticsInitializer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val sessionUuidProvider: SessionUuidProvider,
    private val parameters: Parameters,
    lifecycleService: AppLifecycleService
) : ForegroundInitializer(lifecycleService) {
    /**
     * Called when the application becomes active.
     */
    override fun onForeground() {
        // The parameter is read on every call, so a change takes effect at the next transition; if
        // it flips between a foreground and a background call, a session start may run without a
        // matching stop, or the reverse.
        if (parameters.get(useNoomAnalyticsForLifecycleEvents)) {
            sessionUuidProvider.startSession()
            internalAnalyticsClient.track(AppEventProto.EventType.AppOpened(AppOpenedProto()))
        }
    }

    /**
     * Called when the application becomes inactive.
     */
    override fun onBackground() {
        if (parameters.get(useNoomAnalyticsForLifecycleEvents)) {
            internalAnalyticsClient.track(AppEventProto.EventType.AppClosed(AppClosedProto()))
            sessionUuidProvider.stopSession()
        }
    }
}
