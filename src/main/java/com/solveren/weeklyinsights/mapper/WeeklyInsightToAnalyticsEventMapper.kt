/*
 * Turns weekly insight models into analytics events. `toAnalyticsEvent` switches on the insight's
 * subtype. For a calorie breakdown, the private `header` picks a headline, and the mapper counts
 * logged days and in-range days from the per-day entries. Food color and top foods insights pass
 * their trends or food lists straight through. Every other insight yields null, so no event is
 * sent for it.
 */
package com.solveren.weeklyinsights.mapper

import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.measurement.times
import com.solveren.weeklyinsights.AnalyticsEvent
import com.solveren.weeklyinsights.analytics.CalorieBreakdownHeader
import com.solveren.weeklyinsights.model.CalorieInsight
import com.solveren.weeklyinsights.model.FoodColorInsight
import com.solveren.weeklyinsights.model.TopFoodsInsight
import com.solveren.weeklyinsights.model.WeeklyInsight
import com.solveren.weeklyinsights.model.WeeklyTrend

/**
 * Maps a **CalorieInsight.CalorieBreakdownInsight** object to a **CalorieBreakdownHeader.**
 *
 * API Hierarchy:
 * ```
 * CalorieBreakdownInsight
 * ├── CalorieColorTrends
 * │ ├── greenTrend: WeeklyTrend
 * │ ├── yellowTrend: WeeklyTrend
 * │ └── orangeTrend: WeeklyTrend
 * ├── averageCaloriesTrend: WeeklyTrend
 * └── dailyCalorieInsights: List<DailyCalorieInsight>
 * ├── DailyCalorieInsight 1
 * │ ├── date: LocalDate
 * │ ├── calorieBudget: Measurement
 * │ └── calorieColorComposition: CalorieColorComposition
 * └── DailyCalorieInsight n
 * ├── date: LocalDate
 * ├── calorieBudget: Measurement
 * └── calorieColorComposition: CalorieColorComposition
 *
 * ```
 *
 * @return [CalorieBreakdownHeader]
 */
private fun header(
    insight: CalorieInsight.CalorieBreakdownInsight
): CalorieBreakdownHeader {
    // Branches are checked in order and the first match wins. For example, a rising green trend
    // together with a falling orange trend gives AteMoreGreen. When the color trends are null, the
    // safe call yields null, the `is` checks fail, and control falls to the later branches.
    with(insight) {
        return when {
            calorieColorPercentageTrends?.greenTrend
                    is WeeklyTrend.Trending.TrendingUp -> CalorieBreakdownHeader.AteMoreGreen

            calorieColorPercentageTrends?.orangeTrend
                    is WeeklyTrend.Trending.TrendingDown -> CalorieBreakdownHeader.AteLessOrange

            calorieColorPercentageTrends?.yellowTrend
                    is WeeklyTrend.Trending.TrendingDown -> CalorieBreakdownHeader.AteLessYellow

            insight.averageCaloriesTrend
                    is WeeklyTrend.Trending.TrendingDown -> CalorieBreakdownHeader.LowerCalorieAverage

            else ->
                CalorieBreakdownHeader.LoggedXDays(dailyCalorieInsights
                    .mapNotNull { it.calorieColorComposition }.size)
        }
    }
}

/**
 * Fraction of a day's calorie budget that marks the lower edge of the range counted as within WLZ.
 * For a 2000 kcal budget, the edge is 1200 kcal.
 */
private const val WLZ_LOWER_BOUND = 0.6f

fun WeeklyInsight.toAnalyticsEvent(): AnalyticsEvent? {
    // A NoFoodColorInsight, and any subtype not matched below such as NoCaloriesInsight or
    // CongratsInsight, maps to null.
    return when (this) {

        is CalorieInsight.CalorieBreakdownInsight -> {
            val averageCalorieTrend = averageCaloriesTrend
            val header = header(this)
            // Counts days that have any color composition, whatever their calories. This is the
            // same number that the `header` fallback shows as LoggedXDays.
            val logDays = dailyCalorieInsights.mapNotNull { it.calorieColorComposition }.size
            // A day counts only when it has a composition and its total is between 0.6 times the
            // budget and the budget, both ends included. With a 2000 kcal budget, 1500 counts,
            // while 1100 and 2100 do not.
            val inWlz = this.dailyCalorieInsights.count {
                val logged = it.calorieColorComposition?.totalCalories
                val lowerAllowed = WLZ_LOWER_BOUND * it.calorieBudget
                logged != null && logged <= it.calorieBudget && logged >= lowerAllowed
            }

            // Reads the weekly average in kilocalories and converts it to a whole number with
            // toInt.
            val averageIntakeAmount = averageCalories[Energy.KiloCalories].toInt()

            AnalyticsEvent.LoggedMeals(
                trend = averageCalorieTrend,
                header = header,
                daysWithData = logDays,
                daysWithinWlz = inWlz,
                dailyCalAverage = averageIntakeAmount
            )
        }

        is FoodColorInsight -> when (this) {
            is FoodColorInsight.NoFoodColorInsight -> null
            is FoodColorInsight.ColorBreakdownInsight -> AnalyticsEvent.ColorBreakdown(
                greenTrend = calorieColorTrends?.greenTrend,
                yellowTrend = calorieColorTrends?.yellowTrend,
                orangeTrend = calorieColorTrends?.orangeTrend
            )
        }

        is TopFoodsInsight ->
            AnalyticsEvent.FoodColorContribution(
                topGreenFoods = topGreenFoods,
                topYellowFoods = topYellowFoods,
                topOrangeFoods = topOrangeFoods
            )

        else -> null
    }
}
