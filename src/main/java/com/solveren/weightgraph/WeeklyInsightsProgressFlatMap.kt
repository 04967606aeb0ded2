/*
 * Flattens a weekly insights status into report progress data emitted to the collector: null when
 * inactive, progress alone when no week has a report, else one item per status of the last report
 * week.
 */
package com.solveren.weightgraph

import com.solveren.weeklyinsights.repo.WeeklyInsightsStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class WeeklyInsightsProgressFlatMap(
    private val feedbacks: WeightGraphFeedbacks
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<WeeklyInsightsReportProgressData?>,
        weeklyInsightsStatus: WeeklyInsightsStatus
    ) {
        // Read once per call, so every item emitted below carries this same progress value.
        val reportProgress = feedbacks.weeklyInsightsReportService.reportProgress()
        val statusFlow = when (weeklyInsightsStatus) {
            is WeeklyInsightsStatus.Inactive -> flowOf(null)
            is WeeklyInsightsStatus.Active -> {
                // The last element of weeksWithReport is taken as the latest report week; an empty
                // list gives null.
                val lastReportWeek = weeklyInsightsStatus.weeksWithReport.lastOrNull()
                if (lastReportWeek == null) {
                    flowOf(
                        WeeklyInsightsReportProgressData(
                            progress = reportProgress,
                        )
                    )
                } else {
                    feedbacks.weeklyInsightsReportService.reportStatus(lastReportWeek)
                        .map {
                            WeeklyInsightsReportProgressData(
                                progress = reportProgress,
                                lastWeekReportStatus = WeeklyInsightsReportProgressData.LastWeekReportStatus(
                                    lastReportWeek,
                                    it
                                )
                            )
                        }
                }
            }
        }

        // Suspends until the chosen flow completes, emitting each of its items in order.
        flowCollector.emitAll(statusFlow)
    }
}
