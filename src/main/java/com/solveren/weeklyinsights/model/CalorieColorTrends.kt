package com.solveren.weeklyinsights.model

/**
 * This data class represents the trends in calorie and color compositions
 * for a week.
 *
 * @param greenTrend represents the weekly trend for the green food color.
 * @param yellowTrend represents the weekly trend for the yellow food color.
 * @param orangeTrend represents the weekly trend for the orange food color.
 */
data class CalorieColorTrends(
    val greenTrend: WeeklyTrend,
    val yellowTrend: WeeklyTrend,
    val orangeTrend: WeeklyTrend
)
