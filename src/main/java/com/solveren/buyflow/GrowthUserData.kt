/*
 * Bundles a user's profile answers and measurements into one value; only wearableOwnershipType may
 * be null.
 */
package com.solveren.buyflow

import com.solveren.goal.Goal
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType

data class GrowthUserData(
    val name: Name,
    val gender: Gender,
    val age: Age,
    val preferredUnit: UnitType,
    val height: Measurement<Length>,
    val weightLossGoal: Goal.WeightLoss,
    val wearableOwnershipType: String?,
)
