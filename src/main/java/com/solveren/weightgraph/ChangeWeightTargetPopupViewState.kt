package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

/**
 * Data holder for our target weight popup window
 */
data class ChangeWeightTargetPopupViewState(
    val currentTarget: Measurement<Mass>,
    val isMeasureTapeExpanded: Boolean,
    val unit: Mass,
)
