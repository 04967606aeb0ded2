/*
 * Whether a given week's insights report has been seen.
 */
package com.solveren.weeklyinsights.service

enum class WeeklyInsightsReportStatus {
    Seen,
    NotSeen
}
