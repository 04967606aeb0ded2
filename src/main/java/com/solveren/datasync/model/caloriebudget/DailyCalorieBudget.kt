/*
 * Holds one day's calorie budget figures with client insert and update times and weight loss zone
 * bounds; isZoned checks whether those bounds span a range.
 */
package com.solveren.datasync.model.caloriebudget

import java.time.LocalDate
import java.time.ZonedDateTime

data class DailyCalorieBudget(
    val uuid: String,
    val date: LocalDate,
    val calorieBudget: Int,
    val baseCalorieBudget: Int,
    val caloriesToLosePerDay: Int,
    val caloriesBurned: Int,
    val clientTimeInserted: ZonedDateTime,
    val clientTimeUpdated: ZonedDateTime,
    val weightLossZoneLowerBound: Int,
    val weightLossZoneUpperBound: Int,
    val manualCalorieAdjustment: Int,
) {

    fun isZoned(): Boolean {
        // Equal bounds, e.g. 1500 and 1500, give false; any two different values give true.
        return weightLossZoneLowerBound != weightLossZoneUpperBound
    }
}
