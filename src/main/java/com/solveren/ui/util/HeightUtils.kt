/*
 * Formats a length as a height string, either in rounded centimeters or in feet and inches.
 */
package com.solveren.ui.util

import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.units.HeightUnit
import kotlin.math.roundToInt

fun Measurement<Length>.toFormattedHeight(unit: HeightUnit): String =
    when (unit) {
        HeightUnit.Metric -> "${get(Length.Centimeters).roundToInt()} cm"
        // Rounds to whole inches first, then splits them, so 70 in gives 5' 10".
        HeightUnit.Imperial -> get(Length.Inches).roundToInt().let { "${it / 12}' ${it % 12}\"" }
    }
