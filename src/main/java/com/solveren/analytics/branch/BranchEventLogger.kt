package com.solveren.analytics.branch

/**
 * Logs events to Branch and reports whether logging succeeded.
 */
interface BranchEventLogger {
    /**
     * @return true if the event was logged correctly, or false if there was an error
     */
    fun logEvent(event: BranchEvent, properties: Map<String, String>?): Boolean
}
