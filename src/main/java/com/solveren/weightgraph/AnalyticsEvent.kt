/*
 * Defines the closed set of weight-graph analytics events, so a `when` over them can be
 * exhaustive.
 */
package com.solveren.weightgraph

sealed interface AnalyticsEvent {
    data class SawReportBanner(
        val daysUntilUpdate: Int,
    ) : AnalyticsEvent

    object TappedReportBannerReady : AnalyticsEvent

    data class TappedReportBannerNotReady(
        val daysUntilUpdate: Int,
    ) : AnalyticsEvent

    object TappedWeighGraphShare : AnalyticsEvent

    /**
     * The channel is nullable, and completed records whether the share finished.
     */
    data class ShareWeightLogComplete(
        val channel: String?,
        val completed: Boolean,
    ) : AnalyticsEvent

    data class ShareWeightAnnotationComplete(
        val channel: String?,
        val completed: Boolean,
    ) : AnalyticsEvent
}
