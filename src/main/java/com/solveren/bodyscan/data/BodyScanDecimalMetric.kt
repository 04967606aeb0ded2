/*
 * Body scan metric pairing a part-of-whole measurement with an optional label, null by default.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole

public data class BodyScanDecimalMetric(
    override val measurement: Measurement<PartOfWhole>,
    override val label: BodyScanMetricLabel? = null,
) : BodyScanMetric<PartOfWhole>
