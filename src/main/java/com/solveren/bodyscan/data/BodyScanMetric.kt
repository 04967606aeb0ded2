package com.solveren.bodyscan.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType

/**
 * U ties the measurement's unit type, so mass and percentage metrics stay distinct.
 */
interface BodyScanMetric<U : UnitType> {
    val measurement: Measurement<U>
    val label: BodyScanMetricLabel?
}
