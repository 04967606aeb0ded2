/*
 * Implements WeeklyInsightsAnalytics by sending each call to the injected MixpanelClient as one
 * WeeklyInsightsMixpanelEvent. Properties are attached inside the track lambda through
 * property(key, value), using the keys and value mappers from WeeklyInsightsAnalyticsImplKt.kt.
 * The class keeps no state beyond the client, so its methods do not depend on each other or on
 * call order.
 */
package com.solveren.weeklyinsights.analytics

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.weeklyinsights.model.WeeklyTrend
import javax.inject.Inject

class WeeklyInsightsAnalyticsImpl @Inject constructor(private val mixpanelClient: MixpanelClient) :
  WeeklyInsightsAnalytics {
  override fun trackScheduleReportUpdateNotification() {
    // Sent with no properties, unlike the CTA events below.
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_SCHEDULED_REPORT_UPDATE_NOTIFICATION)
  }

  override fun trackSawReportCTA(daysUntilUpdate: Int) {
    // Seen and tapped events use the same daysUntilUpdate key; only the event name tells them
    // apart.
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_SAW_REPORT_CTA) {
      property(DAYS_UNTIL_UPDATE_PROPERTY, daysUntilUpdate)
    }
  }

  override fun trackTappedReportCTA(daysUntilUpdate: Int) {
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_TAPPED_REPORT_CTA) {
      property(DAYS_UNTIL_UPDATE_PROPERTY, daysUntilUpdate)
    }
  }

  override fun trackReportIntro(reportEntryPoint: ReportEntryPoint) {
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_OPEN_REPORT) {
      // Sends "cta" or "push" rather than the enum constant's name.
      property(ENTRY_POINT_PROPERTY, reportEntryPoint.getPropertyValue())
    }
  }

  override fun trackReportLoggedMeals(
    trend: WeeklyTrend?,
    header: CalorieBreakdownHeader,
    daysWithData: Int,
    daysWithinWLZ: Int,
    dailyCalAverage: Int?
  ) {
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_REPORT_LOGGED_MEALS) {
      // A null trend sends null here, not "none"; "none" stands only for WeeklyTrend.None.
      property(TREND_PROPERTY, trend?.getPropertyValue())
      // Sends the header's sentence itself, e.g. "You logged 5 days last week" for LoggedXDays(5).
      property(HEADER_PROPERTY, header.value)
      property(DAYS_WITH_DATA_PROPERTY, daysWithData)
      property(DAYS_WITHIN_WLZ_PROPERTY, daysWithinWLZ)
      property(DAILY_CAL_AVERAGE_PROPERTY, dailyCalAverage)
    }
  }

  override fun trackReportColorBreakdown(
    greenTrend: WeeklyTrend?,
    yellowTrend: WeeklyTrend?,
    orangeTrend: WeeklyTrend?
  ) {
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_REPORT_COLOR_BREAKDOWN) {
      // A null trend gives null for both percent and trend, while WeeklyTrend.None gives 0 and
      // "none".
      property(GREEN_PERCENT_PROPERTY, greenTrend?.getPercentPropertyValue())
      property(GREEN_TREND_PROPERTY, greenTrend?.getPropertyValue())
      property(YELLOW_PERCENT_PROPERTY, yellowTrend?.getPercentPropertyValue())
      property(YELLOW_TREND_PROPERTY, yellowTrend?.getPropertyValue())
      property(ORANGE_PERCENT_PROPERTY, orangeTrend?.getPercentPropertyValue())
      property(ORANGE_TREND_PROPERTY, orangeTrend?.getPropertyValue())
    }
  }

  override fun trackReportColorContribution(
    topGreenFoods: List<String>,
    topYellowFoods: List<String>,
    topOrangeFoods: List<String>
  ) {
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_REPORT_COLOR_CONTRIBUTOR) {
      // Each list is flattened to one comma-joined string; an empty list sends an empty string.
      property(TOP_GREEN_CONTRIBUTORS_PROPERTY, topGreenFoods.getToFoodNamesPropertyValue())
      property(TOP_YELLOW_CONTRIBUTORS_PROPERTY, topYellowFoods.getToFoodNamesPropertyValue())
      property(TOP_ORANGE_CONTRIBUTORS_PROPERTY, topOrangeFoods.getToFoodNamesPropertyValue())
    }
  }

  override fun trackReportExit() {
    mixpanelClient.track(WeeklyInsightsMixpanelEvent.WEEKLY_INSIGHTS_REPORT_EXIT)
  }
}
