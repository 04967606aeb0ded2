/*
 * Mirrors the schema enum PortionUnitType, with each constant keeping its wire string in rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class PortionUnitType(
  val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  EASY("EASY"),
  PRECISE("PRECISE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PortionUnitType",
      values = listOf(
        "UNKNOWN",
        "EASY",
        "PRECISE",
      )
    )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<PortionUnitType> = knownEntries.toTypedArray()

    val knownEntries: List<PortionUnitType>
      get() = listOf(
        UNKNOWN,
        EASY,
        PRECISE,
      )

    /**
     * Matches rawValue exactly and case-sensitively across all entries, so "PRECISE" gives
     * PRECISE, while anything unlisted gives UNKNOWN__ rather than the schema's own UNKNOWN value.
     */
    fun safeValueOf(rawValue: String): PortionUnitType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
