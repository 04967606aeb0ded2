/*
 * Mixpanel events for the weekly insights feature, each constant carrying the eventName string it
 * supplies through MixpanelEvent.
 */
package com.solveren.weeklyinsights.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class WeeklyInsightsMixpanelEvent(override val eventName: String) : MixpanelEvent {
  /**
   * The string, not the constant name, is the eventName, so renaming a constant leaves that value
   * unchanged.
   */
  WEEKLY_INSIGHTS_OPEN_REPORT("OnReportIntro"),
  WEEKLY_INSIGHTS_REPORT_LOGGED_MEALS("OnReportLoggedMeals"),
  WEEKLY_INSIGHTS_REPORT_COLOR_BREAKDOWN("OnReportColorBreakdown"),
  WEEKLY_INSIGHTS_REPORT_COLOR_CONTRIBUTOR("OnReportColorContributor"),
  WEEKLY_INSIGHTS_REPORT_EXIT("OnReportExit"),
  WEEKLY_INSIGHTS_SCHEDULED_REPORT_UPDATE_NOTIFICATION("ScheduledReportUpdateNotification"),
  WEEKLY_INSIGHTS_SAW_REPORT_CTA("SawReportCTA"),
  WEEKLY_INSIGHTS_TAPPED_REPORT_CTA("TappedReportCTA")
}
