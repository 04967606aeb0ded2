/*
 * Ties a glucose band to its range and orders bands by where their ranges start.
 */
package com.solveren.diabetesmanagement.range.data

import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import kotlin.ranges.ClosedRange

data class GlucoseRangeData(
  val glucoseRange: GlucoseRange,
  val range: ClosedRange<Measurement<ConcentrationMass>>,
  ):Comparable<GlucoseRangeData> {
  /**
   * Only range starts are compared, so two bands with equal starts compare as 0 whatever their
   * ends or names.
   */
  override fun compareTo(other: GlucoseRangeData) = this.range.start.compareTo(other.range.start)
}
