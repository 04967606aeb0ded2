package com.solveren.analytics.branch

/**
 * Returns nothing, so callers cannot tell whether the event reached Branch.
 */
interface BranchAnalytics {
    /**
     * Track a Branch event with optional event properties. Tracking is
     * controlled with a parameter.
     *
     * @param event BranchEvent
     * @param properties event properties
     */
    fun track(
        event: BranchEvent,
        properties: Map<String, String>? = null
    )
}
