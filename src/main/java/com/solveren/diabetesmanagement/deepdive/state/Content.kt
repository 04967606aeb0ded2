/*
 * Holds what a loaded glucose overview shows: the goal range, headings, the scatter plot, an
 * optional pie chart, and the daily overview rows.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.res.domain.StringValue

data class Content(
    val glucoseGoalRange: IntRange,
    val isInRangeIcon: Int?,
    val title: StringValue,
    val subtitle: StringValue?,
    val scatterPlotViewState: ScatterPlotViewState,
    val pieViewState: PieViewState?,
    val dailyOverviewData: List<DailyOverviewViewState>,
    val showDailyOverview: Boolean
)
