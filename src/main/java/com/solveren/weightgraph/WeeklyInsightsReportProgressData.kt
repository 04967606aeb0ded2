package com.solveren.weightgraph

import com.solveren.weeklyinsights.model.InsightsReportWeek
import com.solveren.weeklyinsights.service.WeeklyInsightsReportProgress
import com.solveren.weeklyinsights.service.WeeklyInsightsReportStatus

/**
 * Props used to display weekly insights report progress widget.
 */
data class WeeklyInsightsReportProgressData(
    val progress: WeeklyInsightsReportProgress,
    val lastWeekReportStatus: LastWeekReportStatus? = null,
) {

    /**
     * Contains info about last week report.
     */
    data class LastWeekReportStatus(
        val insightsReportWeek: InsightsReportWeek,
        val status: WeeklyInsightsReportStatus,
    )
}
