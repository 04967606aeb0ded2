/*
 * Models a week's calorie insight as one of two cases: no data, or a breakdown. A breakdown holds
 * per-day entries, the average intake, and optional color and average trends. A day whose
 * composition is null is skipped by the analytics mapper's counts.
 */
package com.solveren.weeklyinsights.model

import com.solveren.measurement.Energy
import com.solveren.food.model.CalorieColorComposition
import com.solveren.measurement.Measurement
import java.time.LocalDate

/**
 * Represents calorie insights along with calorie composition trends and daily
 * calorie insights.
 */
sealed class CalorieInsight : WeeklyInsight() {

    object NoCaloriesInsight : CalorieInsight()

    data class CalorieBreakdownInsight(
        val dailyCalorieInsights: List<DailyCalorieInsight>,
        val averageCalories: Measurement<Energy>,
        val calorieColorPercentageTrends: CalorieColorTrends?,
        val averageCaloriesTrend: WeeklyTrend?
    ) : CalorieInsight() {

        /**
         * The budget is the upper limit and also the base of the lower bound in the mapper's
         * in-range check.
         */
        data class DailyCalorieInsight(
            val date: LocalDate,
            val calorieBudget: Measurement<Energy>,
            val calorieColorComposition: CalorieColorComposition?
        )
    }
}
