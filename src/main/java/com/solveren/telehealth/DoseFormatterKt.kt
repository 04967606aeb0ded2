/*
 * Turns a dose into a localized StringValue. It dispatches on the subtype, then on the unit, picks
 * a string resource and formats the amount in that unit.
 */
@file:JvmName("DoseFormatterKt")

package com.solveren.telehealth

import com.solveren.measurement.Mass
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue
import java.text.DecimalFormat

/**
 * Up to ten fraction digits with trailing zeros dropped, so 2.50 formats as 2.5 and 3.0 as 3.
 */
private val doseDecimalFormat = DecimalFormat("#.##########")

fun Dose<*>.toFormattedString(): StringValue {
  // No else branch here, so adding a Dose subtype breaks compilation until it is handled.
  return when (this) {
    is MassDose -> toFormattedString(this)
    is VolumeDose -> toFormattedString(this)
    is FractionDose -> toFormattedString(this)
  }
}

private fun toFormattedString(dose: MassDose): StringValue {
  // Only micrograms, milligrams and grams have resources; any other mass unit throws
  // IllegalStateException.
  return when (dose.dosageUnit) {
    Mass.Micrograms ->
      StringValue.of(
        R.string.dose_micrograms,
        doseDecimalFormat.format(dose.amount.get(Mass.Micrograms))
      )
    Mass.Milligrams ->
      StringValue.of(
        R.string.dose_milligrams,
        doseDecimalFormat.format(dose.amount.get(Mass.Milligrams))
      )
    Mass.Grams ->
      StringValue.of(
        R.string.dose_grams,
        doseDecimalFormat.format(dose.amount.get(Mass.Grams))
      )
    else -> error("Not supported dose unit")
  }
}

private fun toFormattedString(dose: VolumeDose): StringValue {
  // Milliliters is the only supported volume unit; others throw.
  return when (dose.dosageUnit) {
    Volume.Milliliters ->
      StringValue.of(
        R.string.dose_milliliters,
        doseDecimalFormat.format(dose.amount.get(Volume.Milliliters))
      )
    else -> error("Not supported dose unit")
  }
}

/**
 * Fraction doses are always shown as a percentage, whatever unit they carry.
 */
private fun toFormattedString(dose: FractionDose): StringValue {
  return StringValue.of(
    R.string.dose_percent,
    doseDecimalFormat.format(dose.amount.get(PartOfWhole.Percentage))
  )
}
