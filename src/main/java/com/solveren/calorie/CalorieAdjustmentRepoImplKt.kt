/*
 * Converts between the domain and stored calorie adjustment, copying the three fields in order.
 */
@file:JvmName("CalorieAdjustmentRepoImplKt")

package com.solveren.calorie

import com.solveren.goal.data.UserGoalData
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

internal fun CalorieAdjustment.toUserGoalData() = UserGoalData.CalorieAdjustment(
    adjustment,
    isNursing,
    isMaintainingWeight
)


internal fun UserGoalData.CalorieAdjustment.toCalorieAdjustment() = CalorieAdjustment(
    adjustment ?: Measurement(0.0, Energy.KiloCalories),
    isNursing,
    isMaintainingWeight
)
