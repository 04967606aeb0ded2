/*
 * Formats a stored height for display, either as a plain centimetre number or as feet and inches.
 */
package com.solveren.util

import com.solveren.model.profile.UnitSystem
import com.lorbebex.common.unitConversion.DistanceConversionUtils

class ProfileIntExtensions(private val value: Int) {
    /**
     * Returns human-readable height.
     *
     * It is a reverse operation of [ProfileCharSequenceExtensions.heightInCm].
     */
    fun toHeightString(unitSystem: UnitSystem): String {
        // Zero is treated as "no height" and shown as empty text.
        if (value == 0) return "" // Just the default value
        if (unitSystem == UnitSystem.IMPERIAL) {
            val totalInches = Math.round(DistanceConversionUtils.convert(value.toDouble(), DistanceConversionUtils.UnitType.CENTIMETER, DistanceConversionUtils.UnitType.INCH))
            // Math.round returns a Long, so feet and inches are whole numbers; for example, 71
            // inches gives 5 feet and 11 inches.
            val feet = totalInches / 12
            val inches = totalInches % 12
            return "${feet}' ${inches}\""
        }
        return value.toString()
    }
}
