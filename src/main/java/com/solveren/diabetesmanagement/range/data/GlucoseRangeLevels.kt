/*
 * Wraps band data and exposes it sorted by descending range start.
 */
package com.solveren.diabetesmanagement.range.data

class GlucoseRangeLevels(private val list: List<GlucoseRangeData>) {
  val glucoseRangesDescending
    get() = list.sortedDescending()
}
