/*
 * Holds one concentration range for each glucose band and turns them into a GlucoseRangeLevels
 * list.
 */
package com.solveren.diabetesmanagement.range.data

import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import kotlin.ranges.ClosedRange

data class GlucoseRangeConfig(
  val veryLow: ClosedRange<Measurement<ConcentrationMass>>,
  val low: ClosedRange<Measurement<ConcentrationMass>>,
  val inRange: ClosedRange<Measurement<ConcentrationMass>>,
  val high: ClosedRange<Measurement<ConcentrationMass>>,
  val veryHigh: ClosedRange<Measurement<ConcentrationMass>>,
) {

  /**
   * Pairs each band with its range, starting with VeryHigh. This order does not decide the final
   * order, because GlucoseRangeLevels re-sorts the bands by range start.
   */
  fun toGlucoseRangeLevels() = GlucoseRangeLevels(
    listOf(
      GlucoseRangeData(GlucoseRange.VeryHigh, veryHigh),
      GlucoseRangeData(GlucoseRange.High, high),
      GlucoseRangeData(GlucoseRange.InRange, inRange),
      GlucoseRangeData(GlucoseRange.Low, low),
      GlucoseRangeData(GlucoseRange.VeryLow, veryLow),),
  )

}
