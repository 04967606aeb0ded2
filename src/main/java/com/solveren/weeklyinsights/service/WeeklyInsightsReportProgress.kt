/*
 * Counts days done and left in a Monday-to-Sunday week; Wednesday gives 2 completed and 5
 * remaining.
 */
package com.solveren.weeklyinsights.service

import java.time.DayOfWeek

data class WeeklyInsightsReportProgress(val currentDay: DayOfWeek) {

    val daysCompleted = currentDay.value - DayOfWeek.MONDAY.value
    val remainingDays = DayOfWeek.SUNDAY.value - currentDay.value + 1
}
