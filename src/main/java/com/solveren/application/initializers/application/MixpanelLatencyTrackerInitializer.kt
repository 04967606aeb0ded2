/*
 * Forwards every timing that LatencyTimer records to Mixpanel as an event. Each event carries
 * durationInMillis plus the timer's own parameters. The initializer also starts timing an
 * app-opened event marked as not coming from the background. onStop flushes Mixpanel's queued
 * events.
 */
package com.solveren.application.initializers.application

import com.solveren.android.metrics.LatencyTimer
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.metrics.CoachMixpanelEvent

class MixpanelLatencyTrackerInitializer : Initializer {


    override fun onStart(initializerListener: InitializerListener) {
        // The listener is added before the app-opened timer starts, so it is already in place when
        // that event is reported.
        LatencyTimer.getInstance().addListener { eventName: String?, durationInMillis: Long, params: Map<String?, Any?>? ->
            LegacyMixpanelClient.getInstance().event(eventName!!)
                .property("durationInMillis", durationInMillis)
                .apply {
                    params!!.forEach { (key, value) ->
                        property(key!!, value)
                    }
                }
                .track()
        }

        LatencyTimer.getInstance()
            .createEvent(CoachMixpanelEvent.APP_OPENED.eventName)
            .addProperty("wasInBackground", false)
            .startTracking()

        initializerListener.onInitialized()
    }

    override fun onStop() {
        LegacyMixpanelClient.getInstance().flush()
    }
}
