package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith
import kotlin.collections.firstOrNull

public enum class BodyScanMetricHealthLabel(
  public val rawValue: String,
) {
  VERY_LOW("VERY_LOW"),

  LOW("LOW"),

  IN_RANGE("IN_RANGE"),

  HIGH("HIGH"),

  VERY_HIGH("VERY_HIGH"),

  /**
   * Returned by [safeValueOf] for raw values that are not known.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Only the five schema values; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType("BodyScanMetricHealthLabel", listOf("VERY_LOW", "LOW",
        "IN_RANGE", "HIGH", "VERY_HIGH"))

    /**
     * The list of all the **known** values of this enum. To get the unknown ones too, call
     * [entries]
     */
    public val knownEntries: List<BodyScanMetricHealthLabel>
      get() = listOf(
          VERY_LOW,
          LOW,
          IN_RANGE,
          HIGH,
          VERY_HIGH,
      )

    /**
     * Returns an array containing the [knownEntries]
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith(expression = "this.knownEntries",),
    )
    public fun knownValues(): Array<BodyScanMetricHealthLabel> = knownEntries.toTypedArray()

    /**
     * Searches entries, which include UNKNOWN__, so "UNKNOWN__" matches itself; any other
     * unmatched string, including an empty one, also yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): BodyScanMetricHealthLabel = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
