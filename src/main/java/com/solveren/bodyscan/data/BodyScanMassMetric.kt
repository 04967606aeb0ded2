package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

/**
 * A body scan metric measured in mass, whose rating label is optional.
 */
data class BodyScanMassMetric(
    override val measurement: Measurement<Mass>,
    override val label: BodyScanMetricLabel? = null,
) : BodyScanMetric<Mass>
