/*
 * Enumerates Branch events, each entry supplying the event name it reports.
 */
package com.solveren.android.metrics

import com.solveren.analytics.branch.BranchEvent

enum class CoachBranchEvent(override val eventName: String) : BranchEvent {
    LOCKDOWN_OPENED("OnSignUpExplainer"),
    ;
}
