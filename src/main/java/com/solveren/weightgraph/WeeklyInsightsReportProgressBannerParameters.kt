/*
 * Supplies Compose preview inputs for the progress banner: in-progress states for first and later
 * reports, each built from a Thursday and a Monday, plus the ready state.
 */
package com.solveren.weightgraph

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.weeklyinsights.service.WeeklyInsightsReportProgress
import java.time.DayOfWeek

class WeeklyInsightsReportProgressBannerParameters : PreviewParameterProvider<WeeklyInsightsReportProgressViewState> {
  /**
   * The four in-progress cases cross isFirstReport with two DayOfWeek values;
   * WeeklyInsightsReportReady is passed as is, without construction.
   */
  override val values = sequenceOf(
    WeeklyInsightsReportInProgress(
      isFirstReport = true,
      weeklyInsightsReportProgress = WeeklyInsightsReportProgress(DayOfWeek.THURSDAY)
    ),
    WeeklyInsightsReportInProgress(
      isFirstReport = true,
      weeklyInsightsReportProgress = WeeklyInsightsReportProgress(DayOfWeek.MONDAY)
    ),
    WeeklyInsightsReportInProgress(
      isFirstReport = false,
      weeklyInsightsReportProgress = WeeklyInsightsReportProgress(DayOfWeek.MONDAY)
    ),
    WeeklyInsightsReportInProgress(
      isFirstReport = false,
      weeklyInsightsReportProgress = WeeklyInsightsReportProgress(DayOfWeek.THURSDAY)
    ),
    WeeklyInsightsReportReady,
  )
}
