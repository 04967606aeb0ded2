/*
 * Adapts the length formatting extension to MeasurementFormatter, and always uses its short
 * format.
 */
package com.solveren.ui.util

import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue

object LengthFormatter : MeasurementFormatter<Length> {
    override fun format(measurement: Measurement<Length>, unit: Length): StringValue =
        measurement.toFormattedString(unit)
}
