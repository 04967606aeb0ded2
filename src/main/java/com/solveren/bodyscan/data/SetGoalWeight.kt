package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

/**
 * Sets the user's goal weight.
 */
interface SetGoalWeight {
    /**
     * Suspending operator, so callers invoke the instance directly as a function.
     */
    suspend operator fun invoke(weight: Measurement<Mass>)
}
