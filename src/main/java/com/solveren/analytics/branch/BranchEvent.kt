package com.solveren.analytics.branch

/**
 * Only the name is sent; properties are passed separately to track.
 */
interface BranchEvent {
    /**
     * The name of this event which will be reported to Branch.
     */
    val eventName: String
}
