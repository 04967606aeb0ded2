/*
 * Property keys and value mappers that WeeklyInsightsAnalyticsImpl uses to turn entry points,
 * trends and food lists into Mixpanel property values.
 */
package com.solveren.weeklyinsights.analytics

import com.solveren.weeklyinsights.model.WeeklyTrend

internal const val DAYS_UNTIL_UPDATE_PROPERTY = "daysUntilUpdate"

internal const val ENTRY_POINT_PROPERTY = "entryPoint"

/**
 * A when expression with no else, so adding a ReportEntryPoint constant stops compilation until it
 * is given a value here.
 */
internal fun ReportEntryPoint.getPropertyValue(): String =
  when (this) {
    ReportEntryPoint.CTA -> "cta"
    ReportEntryPoint.PUSH_NOTIFICATION -> "push"
  }

internal const val TREND_PROPERTY = "trend"

internal const val HEADER_PROPERTY = "header"

internal const val DAYS_WITH_DATA_PROPERTY = "daysWithData"

internal const val DAYS_WITHIN_WLZ_PROPERTY = "daysWithinWLZ"

internal const val DAILY_CAL_AVERAGE_PROPERTY = "dailyCalAverage"

/**
 * Gives direction only; the size of the change is sent separately through getPercentPropertyValue.
 */
internal fun WeeklyTrend.getPropertyValue(): String =
  when (this) {
    is WeeklyTrend.None -> "none"
    is WeeklyTrend.Trending.TrendingUp -> "positive"
    is WeeklyTrend.Trending.TrendingDown -> "negative"
  }

internal const val GREEN_PERCENT_PROPERTY = "greenPercent"

internal const val GREEN_TREND_PROPERTY = "greenTrend"

internal const val YELLOW_PERCENT_PROPERTY = "yellowPercent"

internal const val YELLOW_TREND_PROPERTY = "yellowTrend"

internal const val ORANGE_PERCENT_PROPERTY = "orangePercent"

internal const val ORANGE_TREND_PROPERTY = "orangeTrend"

/**
 * None has no percentage and reports 0, so a 0 on its own does not show whether the trend was
 * None.
 */
internal fun WeeklyTrend.getPercentPropertyValue(): Int =
  when (this) {
    is WeeklyTrend.None -> 0
    is WeeklyTrend.Trending.TrendingDown -> percentage
    is WeeklyTrend.Trending.TrendingUp -> percentage
  }

internal const val TOP_GREEN_CONTRIBUTORS_PROPERTY = "topGreen"

internal const val TOP_YELLOW_CONTRIBUTORS_PROPERTY = "topYellow"

internal const val TOP_ORANGE_CONTRIBUTORS_PROPERTY = "topOrange"

// Comma-separated food names, without a trailing comma
internal fun List<String>.getToFoodNamesPropertyValue(): String =
  buildString {
    // For ["kale", "rice"], index 0 appends "kale,", and index 1 is lastIndex so it appends "rice"
    // with no comma; an empty list yields "".
    forEachIndexed { i, name ->
      append(name)
      if (i != lastIndex) {
        append(",")
      }
    }
  }
