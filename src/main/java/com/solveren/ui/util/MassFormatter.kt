/*
 * Exposes mass formatting through MeasurementFormatter by delegating to the toFormattedString
 * extension on Mass measurements.
 */
package com.solveren.ui.util

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue

object MassFormatter : MeasurementFormatter<Mass> {
    override fun format(measurement: Measurement<Mass>, unit: Mass): StringValue =
        measurement.toFormattedString(unit)
}
