/*
 * Declares one method per event the tapering flow reports to analytics, so callers never handle
 * event or screen names.
 */
package com.solveren.tapering.analytics

interface TaperingAnalytics {
    fun logTaperingEnrollmentFailed(moduleId: String)
    fun logNotNowSelected()
    fun logConfirmTaperingSelected()
    fun logEnabledTaperingSelected()
    fun logCloseTaperingSelected()
    fun logTaperingQuestionViewed()
    fun logTaperingScreenViewed()
}
