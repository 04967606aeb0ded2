/*
 * Formats mass measurements for display in kilograms, pounds or stones and pounds. The StringValue
 * version fills string resources, and the deprecated version builds plain text with unit suffixes.
 * Both share the same stone logic, which splits off whole stones and shows the remainder as whole
 * pounds.
 */
package com.solveren.ui.util

import com.solveren.common.ui.R
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.measurement.minus
import com.solveren.res.domain.StringValue

import java.text.DecimalFormat

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Tolerance that lets a pound remainder just under the next integer round up to it.
 */
private const val ALLOWED_PRECISION_LOSS = 0.00001

/**
 * Drops the decimal when the value lies within 0.05 of a whole number: 72.97 gives "73", while
 * 72.5 gives "72.5".
 */
val Float.formattedMetricOrPoundsWeight: String
    get() = DecimalFormat(if (this - floor(this) < 0.05 || ceil(this.toDouble()) - this <= 0.05) "#0" else "#0.0").format(this)

fun Measurement<Mass>.toFormattedString(unitType: Mass): StringValue {
    return when(unitType) {
        // All metric units are shown in kilograms.
        Mass.Kilograms, Mass.Grams, Mass.Milligrams, Mass.Micrograms -> StringValue.of(R.string.weight_kilograms, this[Mass.Kilograms])
        Mass.Pounds -> StringValue.of(R.string.weight_pounds, this[Mass.Pounds])
        // Example: a remainder of 11.999995 lb truncates to 11, but 11.999995 - 11 + 0.00001
        // exceeds 1, so it shows 12 lb.
        Mass.Stone -> {
            val stone = Mass.Stone
            val wholeStones = this[stone].toLong()
            val subtract = Measurement(wholeStones.toDouble(), Mass.Stone)
            val fractionalPartInPounds = (this - subtract)[Mass.Pounds]
            val roundedPounds = fractionalPartInPounds.toLong()
                .let {
                    if (fractionalPartInPounds - it + ALLOWED_PRECISION_LOSS > 1) {
                        it + 1
                    } else {
                        it
                    }
                }
            // A remainder under one pound, such as 10 st 0.4 lb, shows whole stones only.
            if (roundedPounds < 1) {
                StringValue.of(R.string.weight_stones_no_pounds, wholeStones)
            } else {
                StringValue.of(R.string.weight_stones_and_pounds, wholeStones, roundedPounds)
            }
        }
    }
}

/**
 * Same rules as toFormattedString, but the units are fixed English suffixes and the numbers go
 * through formattedMetricOrPoundsWeight.
 */
@Deprecated("Use StringValue", ReplaceWith("toFormattedString(unitType)"))
fun Measurement<Mass>.toFormattedWeight(unitType: Mass): String {
    return when (unitType) {
        Mass.Kilograms, Mass.Grams, Mass.Milligrams, Mass.Micrograms -> this[Mass.Kilograms].toFloat().formattedMetricOrPoundsWeight + " kg"
        Mass.Stone -> {
            val stone = Mass.Stone
            val wholeStones = this[stone].toLong()
            val frac = (this - Measurement(wholeStones.toDouble(), Mass.Stone))
            val fractionalPartInPounds = (frac)[Mass.Pounds]
            val roundedPounds = fractionalPartInPounds.toLong()
                .let {
                    // We want to round to next value when we're close to the precision loss to the integer value
                    if (fractionalPartInPounds - it + ALLOWED_PRECISION_LOSS > 1) {
                        it + 1
                    } else {
                        it
                    }
                }
            // Pounds are dropped when the rounded remainder is zero.
            if (roundedPounds < 1) {
                "$wholeStones st"
            } else {
                "$wholeStones st $roundedPounds lbs"
            }
        }
        Mass.Pounds -> this[Mass.Pounds].toFloat().formattedMetricOrPoundsWeight + " lbs"
    }
}
