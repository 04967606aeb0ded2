/*
 * Bundles a user profile with its calorie adjustment and a weight-loss-zone flag.
 */
package com.solveren.calorie

import com.solveren.datasync.model.userprofile.UserProfile

internal data class BudgetUserParams(
    val profile: UserProfile,
    val calorieAdjustment: CalorieAdjustment,
    val hasWeightLossZone: Boolean,
)
