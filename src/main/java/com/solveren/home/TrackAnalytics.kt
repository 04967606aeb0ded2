/*
 * Event that wraps an AnalyticsState value to be tracked for analytics.
 */
package com.solveren.home

data class TrackAnalytics(
    val analyticsState: AnalyticsState,
) : Event
