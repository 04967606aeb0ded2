package com.solveren.diabetesmanagement.range.data

import com.solveren.contracts.android.lib.Int32RangeProto
import com.solveren.contracts.android.noom_configuration.GlucoseLevelsProto
import com.solveren.contracts.android.noom_configuration.GlucoseTrackerConfigProto
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import kotlin.properties.ReadOnlyProperty
import kotlin.ranges.ClosedRange
import kotlin.reflect.KProperty

/**
 * Serves both as the parameter key name and in the error messages below.
 */
private const val GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME = "glucoseTrackerConfig"

private val GLUCOSE_RANGE_CONFIG_KEY = JsonParameterKey(
  GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME,
  GlucoseTrackerConfigProto::class.java
)


private val glucoseRangeConfigParameter =
  parameter(GLUCOSE_RANGE_CONFIG_KEY)

// Maps the raw tracker config parameter to the domain glucose range config, or null when absent.
val Parameters.glucoseRangeConfig: GlucoseRangeConfig? by object : ReadOnlyProperty<Parameters, GlucoseRangeConfig?> {
  override fun getValue(thisRef: Parameters, property: KProperty<*>): GlucoseRangeConfig? =
    glucoseRangeConfigParameter.getValue(thisRef, property)?.glucoseLevels?.toDomain()
}

fun GlucoseLevelsProto.toDomain(): GlucoseRangeConfig {
  // Each requireNotNull throws an IllegalArgumentException naming the missing field, so a single
  // absent band fails the whole config.
  val veryLow = requireNotNull(veryLowRangeMgDl) {
    "$GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME configuration must have a value for veryLowRangeMgDl"
  }
    .toRange()

  val low = requireNotNull(lowRangeMgDl) {
    "$GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME configuration must have a value for lowRangeMgDl"
  }
    .toRange()
  val inRange = requireNotNull(normalRangeMgDl) {
    "$GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME configuration must have a value for normalRangeMgDl"
  }
    .toRange()
  val high = requireNotNull(highRangeMgDl) {
    "$GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME configuration must have a value for highRangeMgDl"
  }
    .toRange()
  val veryHigh = requireNotNull(veryHighRangeMgDl) {
    "$GLUCOSE_RANGE_CONFIG_KEY_PARAM_NAME configuration must have a value for veryHighRangeMgDl"
  }
    .toRange()

  return GlucoseRangeConfig(
    veryLow,
    low,
    inRange,
    high,
    veryHigh
  )
}

fun Int32RangeProto.toRange(): ClosedRange<Measurement<ConcentrationMass>> {
  val mgDlUnit = ConcentrationMass.MilligramsPerDeciliter
  // Missing ends widen to the Int limits. For example, lower null and upper 53 gives the range
  // -2147483648.0..53.0 mg/dL.
  val lower = Measurement(this.lower?.toDouble() ?: Int.MIN_VALUE.toDouble(), mgDlUnit)
  val upper = Measurement(this.upper?.toDouble() ?: Int.MAX_VALUE.toDouble(), mgDlUnit)
  // There is no ordering check, so lower 180 with upper 70 yields an empty range rather than an
  // error.
  return lower..upper
}
