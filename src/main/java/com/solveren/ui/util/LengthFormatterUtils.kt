/*
 * Turns length measurements into localized StringValue text, either as a full plural form or as a
 * short form. Each number shown is truncated to a whole value. Feet are split into whole feet and
 * the remaining inches. The inches part is dropped when it truncates to zero.
 */
@file:JvmName("LengthFormatterKt")

package com.solveren.ui.util

import com.solveren.common.ui.R
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.measurement.minus
import com.solveren.res.domain.StringValue

fun Measurement<Length>.asFeetAndInches(): Pair<Measurement<Length>, Measurement<Length>> {
    // Truncates toward zero to whole feet, so 5.75 ft gives 5 ft and leaves 0.75 ft (9 in) as the
    // remainder.
    val feet = Measurement(get(Length.Feet).toLong().toDouble(), Length.Feet)
    //len - feet has the same UnitType
    @Suppress("UNCHECKED_CAST")
    val inches = this - feet
    return feet to inches as Measurement<Length>
}

fun Measurement<Length>.toFormattedString(
    unitType: Length,
    full: Boolean = false,
): StringValue {
    if (full) {
        when (unitType) {
            // The plural quantity is the truncated count as an Int, and the same count is also
            // passed as a Long format argument.
            Length.Feet -> return StringValue.of(R.plurals.length_in_feet_full, get(Length.Feet).toLong().toInt(), get(Length.Feet).toLong())
            Length.Meters -> return StringValue.of(R.plurals.length_in_meters_full, get(Length.Meters).toLong().toInt(), get(Length.Meters).toLong())
            else -> NoomLogger.w("LengthFormatter", "Full format for $unitType is not yet supported.")
        }
    }
    // Unsupported full formats fall back to the short format
    return when (unitType) {
        Length.Feet -> {
            val (feet, inches) = asFeetAndInches()
            // A remainder under one inch truncates to zero, so 6.05 ft (6 ft plus 0.6 in) prints
            // as feet only.
            if (inches.get(Length.Inches).toLong() == 0L)
                StringValue.of(R.string.length_in_feet_short, feet.get(Length.Feet).toLong())
            else StringValue.of(
                R.string.length_in_feet_and_inches_short,
                feet.get(Length.Feet).toLong(), inches.get(Length.Inches).toLong()
            )
        }
        Length.Meters -> StringValue.of(R.string.length_in_meters_short, get(Length.Meters).toLong())
        Length.Inches -> StringValue.of(R.string.length_in_inches_short, get(Length.Inches).toLong())
        Length.Centimeters -> StringValue.of(R.string.length_in_centimeters_short, get(Length.Centimeters).toLong())
        Length.Kilometers -> StringValue.of(R.string.length_in_kilometers_short, get(Length.Kilometers).toLong())
        Length.Miles -> StringValue.of(R.string.length_in_miles_short, get(Length.Miles).toLong())
    }
}
