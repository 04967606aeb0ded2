/*
 * Defines a closed set of weekly-insights analytics payloads, so a `when` over AnalyticsEvent
 * covers every case without an else branch.
 */
package com.solveren.weeklyinsights

import com.solveren.weeklyinsights.analytics.CalorieBreakdownHeader
import com.solveren.weeklyinsights.model.WeeklyTrend

sealed interface AnalyticsEvent {

    data class LoggedMeals(
        val trend: WeeklyTrend?,
        val header: CalorieBreakdownHeader,
        val daysWithData: Int,
        val daysWithinWlz: Int,
        val dailyCalAverage: Int?,
    ): AnalyticsEvent

    data class ColorBreakdown(
        val greenTrend: WeeklyTrend?,
        val yellowTrend: WeeklyTrend?,
        val orangeTrend: WeeklyTrend?
    ): AnalyticsEvent


    data class FoodColorContribution(
        val topGreenFoods: List<String>,
        val topYellowFoods: List<String>,
        val topOrangeFoods: List<String>,
    ): AnalyticsEvent

    /**
     * Carries no data, so one instance serves every exit.
     */
    data object Exit: AnalyticsEvent
}
