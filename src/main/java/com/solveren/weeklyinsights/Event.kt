/*
 * Sealed set of inputs for the weekly insights flow, so a `when` over Event can list every case
 * without an else branch.
 */
package com.solveren.weeklyinsights

import com.solveren.weeklyinsights.model.WeeklyInsightsReport

sealed class Event {
    internal data object Create : Event()
    internal data class InsightsLoaded(val weeklyInsightsReport: WeeklyInsightsReport) : Event()
    internal data class ErrorOccurred(val throwable: Throwable) : Event()
    internal data object ForwardClicked : Event()
    internal data object BackClicked : Event()
    internal data object Navigated : Event()
    /**
     * Carries the AnalyticsEvent to record, while TrackedAnalytics below has no payload.
     */
    internal data class TrackAnalytics(val analyticsEvent: AnalyticsEvent) : Event()
    internal data object TrackedAnalytics : Event()
}
