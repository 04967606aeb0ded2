/*
 * Pairs a part-of-whole measurement with an optional label as a body scan metric.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole

data class BodyScanPercentMetric(
    override val measurement: Measurement<PartOfWhole>,
    override val label: BodyScanMetricLabel? = null,
) : BodyScanMetric<PartOfWhole>
