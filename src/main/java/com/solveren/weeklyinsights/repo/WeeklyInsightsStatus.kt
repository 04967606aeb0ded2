/*
 * Weekly insights are either active, carrying the weeks that have a report, or inactive with a
 * stated reason.
 */
package com.solveren.weeklyinsights.repo

import com.solveren.weeklyinsights.model.InsightsReportWeek

sealed interface WeeklyInsightsStatus {
    data class Active(val weeksWithReport: List<InsightsReportWeek>): WeeklyInsightsStatus
    data class Inactive(val reason: InactiveReason): WeeklyInsightsStatus
}
