/*
 * Progress view state listing one Completed status per finished day, then one InProgress per
 * remaining day.
 */
package com.solveren.weightgraph

import com.solveren.weeklyinsights.service.WeeklyInsightsReportProgress

class WeeklyInsightsReportInProgress(
  val isFirstReport: Boolean,
  weeklyInsightsReportProgress: WeeklyInsightsReportProgress,
) : WeeklyInsightsReportProgressViewState() {

  /**
   * With daysCompleted 2 and remainingDays 5 this yields two Completed then five InProgress, seven
   * entries.
   */
  override val dayStatuses: List<DayStatus> =
    List(weeklyInsightsReportProgress.daysCompleted) { DayStatus.Completed } +
      List(weeklyInsightsReportProgress.remainingDays) { DayStatus.InProgress }

}
