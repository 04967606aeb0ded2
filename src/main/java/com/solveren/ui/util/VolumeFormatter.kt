/*
 * Builds display strings for volume measurements in liters, milliliters, glasses or fluid ounces.
 * format fills a unit-specific string or plural resource, and formatValue produces only the bare
 * number.
 */
package com.solveren.ui.util

import com.solveren.common.ui.R
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue

import kotlin.math.roundToInt

/**
 * Generates string values for volume [Measurement]s. [formatValue] shows non-whole values in
 * [Volume.Liters] with one decimal and all other values rounded to the nearest whole number.
 */
object VolumeFormatter : MeasurementFormatter<Volume> {

    /**
     * The liter, milliliter and glass cases truncate the value, so 1.75 L shows as 1 and picks the
     * plural form for 1.
     */
    override fun format(measurement: Measurement<Volume>, unit: Volume): StringValue {
        return when (unit) {
            Volume.Liters -> StringValue.of(R.plurals.volume_in_liters_full, measurement[Volume.Liters].toLong().toInt(), measurement[Volume.Liters].toLong())
            Volume.Milliliters -> StringValue.of(R.string.volume_in_milliliters_short, measurement[Volume.Milliliters].toLong())
            Volume.Glasses -> StringValue.of(R.plurals.volume_in_glasses_full, measurement[Volume.Glasses].toLong().toInt(), measurement[Volume.Glasses].toLong())
            // Fluid ounces are passed on as the unrounded Double.
            Volume.FluidOunces -> StringValue.of(R.string.volume_in_fluid_ounces_short, measurement[Volume.FluidOunces])
        }
    }

    /**
     * For example, 1.5 L gives "1.5", while 1250 mL gives "1,250" through the grouped whole-number
     * pattern.
     */
    override fun formatValue(measurement: Measurement<Volume>, unit: Volume): StringValue {
        val volumeConversion = measurement[unit]
        return when {
            // Only fractional liters keep a decimal; whole liters and every other unit fall to the
            // rounded branch.
            unit == Volume.Liters && !volumeConversion.isWholeNumber() -> {
                StringValue.format("%,.1f", volumeConversion)
            }
            else -> StringValue.format("%,d", volumeConversion.roundToInt())
        }
    }

}
