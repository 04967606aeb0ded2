package com.solveren.weightgraph

/**
 * Contains weekly insights report progress data for UI representation.
 */
sealed class WeeklyInsightsReportProgressViewState {

    /**
     * One status per day of the report week; the ready state supplies seven.
     */
    abstract val dayStatuses: List<DayStatus>

    /**
     * Encapsulates a status of the day for the report week.
     */
    enum class DayStatus {
        Completed,
        InProgress,
    }
}
