/*
 * Maps TrendChartMeasurementType raw strings to constants. UNKNOWN__ is the fallback for raw
 * values that match no other constant.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class TrendChartMeasurementType(
  public val rawValue: String,
) {
  WEIGHT("WEIGHT"),
  /**
   * Fallback for safeValueOf, so safeValueOf("HEIGHT") returns UNKNOWN__. It is left out of the
   * schema values.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Excludes UNKNOWN__, and a new list is built on each read.
     */
    public val knownEntries: List<TrendChartMeasurementType>
      get() = listOf(WEIGHT)

    /**
     * Returns the constant whose [rawValue] matches, or [UNKNOWN__] if none does.
     */
    public fun safeValueOf(rawValue: String): TrendChartMeasurementType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public val type: EnumType = EnumType(
      name = "TrendChartMeasurementType",
      values = listOf("WEIGHT")
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<TrendChartMeasurementType> = knownEntries.toTypedArray()
  }
}
