package com.solveren.bodyscan.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType

/**
 * U ties the measurement's unit type, so mass and percentage metrics stay distinct. Sealed, so a
 * when over the metric kinds covers every one.
 */
sealed interface BodyScanMetric<U : UnitType> {
    val measurement: Measurement<U>
    val label: BodyScanMetricLabel?
}
