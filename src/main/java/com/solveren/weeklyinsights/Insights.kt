/*
 * Content for a loaded report, where selectedInsightIndex defaults to 0, the first insight.
 */
package com.solveren.weeklyinsights

import com.solveren.weeklyinsights.model.WeeklyInsightsReport

internal data class Insights(
    val weeklyInsightsReport: WeeklyInsightsReport,
    val selectedInsightIndex: Int = 0,
) : Content()
