/*
 * Joins two measurements into one range text, and tests a double for a zero fractional part.
 */
package com.solveren.ui.util

import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType
import com.solveren.res.domain.StringValue

fun <U: UnitType> MeasurementFormatter<U>.formatRange(
    first: Measurement<U>,
    second: Measurement<U>,
    unit: U,
    separator: String = "–",
): StringValue {
    // The lower bound gets only the bare number and the upper bound the full format, so any unit
    // text appears once, at the end.
    val formattedLowerBound = this.formatValue(first, unit)
    val formattedUpperBound = this.format(second, unit)
    return StringValue.format("%s%s%s", formattedLowerBound, separator, formattedUpperBound)
}

fun Double.isWholeNumber(): Boolean {
    // NaN, infinities and values beyond the Long range all give false.
    return this == this.toLong().toDouble()
}
