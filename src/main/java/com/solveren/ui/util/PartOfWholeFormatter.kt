/*
 * Formats part-of-whole measurements either as a rounded whole percentage through a string
 * resource or as the raw decimal.
 */
package com.solveren.ui.util

import com.solveren.common.ui.R
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue
import kotlin.math.roundToLong

object PartOfWholeFormatter: MeasurementFormatter<PartOfWhole> {
    override fun format(measurement: Measurement<PartOfWhole>, unit: PartOfWhole) = when (unit) {
        // roundToLong rounds ties upward, so 12.5 gives 13; a NaN value throws.
        PartOfWhole.Percentage -> StringValue.of(R.string.percentage_format, measurement[PartOfWhole.Percentage].roundToLong())
        // Printed as Double.toString gives it, with no rounding or grouping, e.g. 0.125.
        PartOfWhole.Decimal -> StringValue.of(measurement[PartOfWhole.Decimal].toString())
    }
}
