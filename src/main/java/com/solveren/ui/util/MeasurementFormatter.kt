/*
 * Renders a measurement in a chosen unit; implementers write the full text, while the bare number
 * has a shared default.
 */
package com.solveren.ui.util

import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue

interface MeasurementFormatter<U: UnitType> {
    fun format(measurement: Measurement<U>, unit: U): StringValue
    fun formatValue(measurement: Measurement<U>, unit: U): StringValue {
        // The pattern asks for digit grouping and one decimal, so 1234.56 reads 1,234.6 in an
        // English locale.
        return StringValue.format("%,.1f", measurement[unit])
    }
}
