/*
 * Dialog state: the current weight target, its mass unit, and whether the selector is expanded.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class MaintenanceChangeWeightTargetDialog(val currentTarget: Measurement<Mass>,
                                               val unit: Mass,
                                               val selectorExpanded: Boolean)
