package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MeasurementAggregationGrouping(
  val rawValue: String,
) {
  /**
   * GROUPING_UNKNOWN is a schema value and stays in knownEntries; unmatched strings map to
   * UNKNOWN__ instead.
   */
  GROUPING_UNKNOWN("GROUPING_UNKNOWN"),
  HOUR("HOUR"),
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * This type's schema name: MeasurementAggregationGrouping
     */
    val type: EnumType = EnumType(
      name = "MeasurementAggregationGrouping",
      values = listOf(
        "GROUPING_UNKNOWN",
        "HOUR",
        "DAY",
        "WEEK",
        "MONTH",
      )
    )

    /**
     * Safely create an instance of this enum whose raw value is [rawValue]
     *
     * [rawValue] must match the raw value defined in the schema for one of the enum values of this enum excluding the UNKNOWN__ constant.
     * If you need to create an instance of UNKNOWN__, use [UNKNOWN__] directly
     */
    fun safeValueOf(rawValue: String): MeasurementAggregationGrouping = entries.firstOrNull {
      // Case-sensitive: "day" has no match and yields UNKNOWN__, not DAY or GROUPING_UNKNOWN.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * An enum constant list matching the values defined in the schema
     *
     * Use this function to avoid UNKNOWN_ entries if you want to only switch over valid values
     */
    val knownEntries: List<MeasurementAggregationGrouping>
      get() = listOf(
        GROUPING_UNKNOWN,
        HOUR,
        DAY,
        WEEK,
        MONTH
      )

    /**
     * Use [knownEntries] instead
     */
    @Deprecated(
      "Use knownEntries instead",
      ReplaceWith(expression = "this.knownEntries")
    )
    /**
     * Same constants as knownEntries, without UNKNOWN__, in the same order, as a new array.
     */
    fun knownValues() = knownEntries.toTypedArray()
  }
}
