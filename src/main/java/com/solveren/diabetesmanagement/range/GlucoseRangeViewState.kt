/*
 * Maps domain glucose range state to bottom sheet rows. The GlucoseRangeState mapper keeps the
 * open flag and hands the levels to the GlucoseRangeLevels mapper. That mapper builds one row per
 * range, each with a severity, a title string resource and a mg/dL level label.
 */
package com.solveren.diabetesmanagement.range

import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.diabetesmanagement.range.data.GlucoseRangeData
import com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels
import com.solveren.measurement.ConcentrationMass.MilligramsPerDeciliter
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue

fun GlucoseRangeState.toViewState(): GlucoseRangeBottomSheetViewState {
  return GlucoseRangeBottomSheetViewState(
    isOpen = isOpen,
    glucoseLevels = glucoseRangeLevels.toViewState(),
  )
}

fun GlucoseRangeLevels.toViewState(
): List<RangeRowViewState> {
  // Rows keep the order of glucoseRangesDescending, and the level text goes to the mg/dL unit
  // string resource with it.
  return glucoseRangesDescending.map { data ->
    RangeRowViewState(
      severity = data.glucoseRange.severity(),
      titleRes = data.glucoseRange.title(),
      level = StringValue.of(
        R.string.milligrams_per_decilitre_measurement_unit,
        data.levelText(),
      )
    )
  }
}

private fun GlucoseRangeData.levelText(): String {
  // Extremes are shown as open bounds. A VeryHigh range starting at 250 shows ">249", and a
  // VeryLow range ending at 53 shows "<54".
  return when (glucoseRange) {
    GlucoseRange.VeryHigh -> ">${range.start[MilligramsPerDeciliter].toLong().toInt() - 1}"
    GlucoseRange.VeryLow -> "<${range.endInclusive[MilligramsPerDeciliter].toLong().toInt() + 1}"
    else -> {
      // Other ranges show both inclusive ends, e.g. "70-180".
      val startText = range.start[MilligramsPerDeciliter].toLong().toInt()
      val endText = range.endInclusive[MilligramsPerDeciliter].toLong().toInt()
      "$startText-$endText"
    }
  }
}

fun GlucoseRange.severity(): Severity {
  // The when is exhaustive, so a new GlucoseRange value must be mapped here and in title.
  return when (this) {
    GlucoseRange.VeryLow -> Severity.Extreme
    GlucoseRange.Low -> Severity.Warning
    GlucoseRange.InRange -> Severity.Normal
    GlucoseRange.High -> Severity.Warning
    GlucoseRange.VeryHigh -> Severity.Extreme
  }
}

fun GlucoseRange.title(): Int {
  return when (this) {
    GlucoseRange.VeryLow -> R.string.glucose_range_very_low
    GlucoseRange.Low -> R.string.glucose_range_low
    GlucoseRange.InRange -> R.string.glucose_range_in_range
    GlucoseRange.High -> R.string.glucose_range_high
    GlucoseRange.VeryHigh -> R.string.glucose_range_very_high
  }
}
