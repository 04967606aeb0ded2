/*
 * Declares tracking for the weight screen: opening it, continuing, and changes to current and goal
 * weight, where the old goal may be null.
 */
package com.solveren.bodyscan.analytics

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

interface WeightAnalytics {
    fun trackScreenOpen()
    fun trackContinueTapped()
    fun trackCurrentWeightUpdated(newWeight: Measurement<Mass>)
    fun trackGoalWeightUpdated(oldWeight: Measurement<Mass>?, newWeight: Measurement<Mass>)
}
