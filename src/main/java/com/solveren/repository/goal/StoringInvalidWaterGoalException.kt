package com.solveren.repository.goal

import com.solveren.measurement.Measurement

/**
 * Logged when a water goal with a value below the MINIMUM_WATER_GOAL constant is stored.
 * Reads of such goals clamp the value to the minimum.
 */
class StoringInvalidWaterGoalException internal constructor(val value: Measurement<*>) : Exception(
    "Attempted to store invalid water goal with value? $value"
)
