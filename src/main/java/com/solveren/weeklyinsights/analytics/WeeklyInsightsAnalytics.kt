/*
 * Contract for recording weekly insights analytics, one method per event, covering the report's
 * call to action, the update notification, each report section and the exit;
 * WeeklyInsightsAnalyticsImpl carries each call to Mixpanel.
 */
package com.solveren.weeklyinsights.analytics

import com.solveren.weeklyinsights.model.WeeklyTrend

interface WeeklyInsightsAnalytics {

  fun trackScheduleReportUpdateNotification()

  fun trackSawReportCTA(daysUntilUpdate: Int)

  fun trackTappedReportCTA(daysUntilUpdate: Int)

  fun trackReportIntro(reportEntryPoint: ReportEntryPoint)

  fun trackReportLoggedMeals(
    trend: WeeklyTrend?,
    header: CalorieBreakdownHeader,
    daysWithData: Int,
    daysWithinWLZ: Int,
    dailyCalAverage: Int?
  )

  fun trackReportColorBreakdown(
    greenTrend: WeeklyTrend?,
    yellowTrend: WeeklyTrend?,
    orangeTrend: WeeklyTrend?
  )

  fun trackReportColorContribution(
    topGreenFoods: List<String>,
    topYellowFoods: List<String>,
    topOrangeFoods: List<String>
  )

  fun trackReportExit()
}
