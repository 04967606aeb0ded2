package com.solveren.weightgraph

/**
 * Insights report ready for open.
 */
object WeeklyInsightsReportReady : WeeklyInsightsReportProgressViewState() {
    // Every day of the report week is completed.
    override val dayStatuses: List<DayStatus> =
        List(size = 7) { DayStatus.Completed }
}
