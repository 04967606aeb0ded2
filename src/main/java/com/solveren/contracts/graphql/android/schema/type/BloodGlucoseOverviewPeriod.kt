/*
 * Enum of blood glucose overview periods whose raw strings match the schema names, with UNKNOWN__
 * as the fallback for strings it does not recognise.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Period types for blood glucose overview
 */
enum class BloodGlucoseOverviewPeriod(
  val rawValue: String,
) {
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  /**
   * Catch-all returned by safeValueOf; it is absent from both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BloodGlucoseOverviewPeriod",
      listOf(
        "DAY",
        "WEEK",
        "MONTH"
      )
    )

    val knownEntries: List<BloodGlucoseOverviewPeriod>
      get() = listOf(
        DAY,
        WEEK,
        MONTH
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<BloodGlucoseOverviewPeriod> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue, so "WEEK" gives WEEK, while "week" or any other
     * unmatched string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BloodGlucoseOverviewPeriod = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
