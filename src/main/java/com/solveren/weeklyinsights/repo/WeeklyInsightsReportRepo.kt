/*
 * Gives the weekly report's availability and builds the report for one chosen week.
 */
package com.solveren.weeklyinsights.repo

import com.solveren.weeklyinsights.model.InsightsReportWeek
import com.solveren.weeklyinsights.model.WeeklyInsightsReport

interface WeeklyInsightsReportRepo {

  suspend fun status(): WeeklyInsightsStatus

  suspend fun weeklyInsightsReport(
    insightsReportWeek: InsightsReportWeek
  ): WeeklyInsightsReport
}
