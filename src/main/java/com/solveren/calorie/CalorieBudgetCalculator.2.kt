package com.solveren.calorie

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.units.convertKgToCalories

const val DEFAULT_DAILY_CALORIE_BUDGET = 1800
private const val EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE = 0.5
private const val MINIMUM_WEIGHT_LOSS_ZONE_PERCENT = 1.1

val DEFAULT_WEEKLY_WEIGHT_LOSS = Measurement(0.2f, Mass.Kilograms)

/**
 * Nursing users get no daily deficit; otherwise the weekly loss in calories is spread over seven
 * days, truncated.
 */
internal fun CalorieBudgetCalculator.UserParams.dailyWeightLossInCalories(): Int {
    return if (calorieAdjustment.isNursing) {
        0
    } else {
        (weeklyWeightLossInKg.convertKgToCalories() / 7f).toInt()
    }
}
