/*
 * Reports mood-logging screen and action events to two analytics backends. Feedback, intervention
 * and logging-screen events go through the Mixpanel client's event, property, track chain, and the
 * graph screen view goes to the internal client as a ScreenViewed proto. The injected TrackerType
 * is fixed for the instance, so it sets both the "tracker" property and the graph screen name for
 * every call. The private extensions below turn origins, tracker types and mood levels into the
 * string values that are sent.
 */
package com.solveren.moodlogging.ui

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.moodlogging.data.Analytics
import com.solveren.moodlogging.data.MoodLoggingMixpanelEvent
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.data.TrackerType
import javax.inject.Inject

class AnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient,
    private val trackerType: TrackerType,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : Analytics {
    /**
     * The mood level is bucketed before sending: for example, 85 becomes "positive", 65 becomes
     * "neutral" and 40 becomes "negative".
     */
    override fun trackFeedbackScreenOpened(moodLevel: Int) {
        mixpanelClient.event(MoodLoggingMixpanelEvent.MOOD_LOGGING_FEEDBACK_SCREEN_OPENED)
            .property("feedbackType", moodLevel.getAnalyticsString())
            .track()
    }

    override fun trackInterventionRequested() {
        // The activity is always reported as "breathing", whatever intervention was actually
        // requested.
        mixpanelClient.event(MoodLoggingMixpanelEvent.REQUESTED_COPING_SCREEN)
            .property("activity", "breathing")
            .track()
    }

    override fun trackLoggingScreenOpened(origin: MoodLoggingOrigin) {
        mixpanelClient.event(MoodLoggingMixpanelEvent.MOOD_LOGGING_SCREEN_OPENED)
            .property("source", origin.getAnalyticsString())
            .property("tracker", trackerType.getAnalyticsString())
            .track()
    }

    override fun trackMoodGraphScreenOpened(origin: MoodLoggingGraphOrigin) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(
                    when (trackerType) {
                        TrackerType.Mood -> "MoodGraph"
                        TrackerType.Stress -> "StressGraph"
                    },
                    origin.getAnalyticsString()
                )
            )
        )
    }
}

/**
 * These when expressions list every case with no else branch, so adding an enum value breaks
 * compilation until a string is chosen for it.
 */
private fun MoodLoggingOrigin.getAnalyticsString() = when (this) {
    // Tracker is sent as "task", not "tracker".
    MoodLoggingOrigin.Tracker -> "task"
    MoodLoggingOrigin.DoMore -> "doMore"
    MoodLoggingOrigin.Graph -> "graph"
    MoodLoggingOrigin.Deeplink -> "deeplink"
    MoodLoggingOrigin.Activity -> "activity"
}

private fun TrackerType.getAnalyticsString() = when (this) {
    TrackerType.Mood -> "mood"
    TrackerType.Stress -> "stress"
}

private fun MoodLoggingGraphOrigin.getAnalyticsString() = when (this) {
    MoodLoggingGraphOrigin.Sidebar -> "sidebar"
    MoodLoggingGraphOrigin.LogEntry -> "logEntry"
    MoodLoggingGraphOrigin.Task -> "task"
}

/**
 * Both ranges are inclusive and anything else falls to "negative": 80 gives "positive", 79 gives
 * "neutral", 59 gives "negative", and so do 101 and -5.
 */
private fun Int.getAnalyticsString() = when {
    this in 80..100 -> "positive"
    this in 60..79 -> "neutral"
    else -> "negative"
}
