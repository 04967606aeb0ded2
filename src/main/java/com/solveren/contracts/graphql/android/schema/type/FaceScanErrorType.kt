/*
 * Lists the face scan error kinds, each paired with its raw string. The companion turns incoming
 * strings back into constants and falls back to UNKNOWN__ for any string it does not recognise.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class FaceScanErrorType(
  public val `rawValue`: String
) {
  UNKNOWN("UNKNOWN"),
  DISABLED("DISABLED"),
  PROVIDER_DOWN("PROVIDER_DOWN"),
  PROCESSING_ERROR("PROCESSING_ERROR"),
  FATAL_ERROR("FATAL_ERROR"),
  NON_FATAL_ERROR("NON_FATAL_ERROR"),
  /**
   * Fallback only: the schema type and knownEntries leave it out, and safeValueOf returns it for
   * strings that match nothing.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
        "FaceScanErrorType", listOf(
        "UNKNOWN",
        "DISABLED",
        "PROVIDER_DOWN",
        "PROCESSING_ERROR",
        "FATAL_ERROR",
        "NON_FATAL_ERROR"
        )
        )

    public val knownEntries: List<FaceScanErrorType>
      get() = listOf(
        UNKNOWN,
        DISABLED,
        PROVIDER_DOWN,
        PROCESSING_ERROR,
        FATAL_ERROR,
        NON_FATAL_ERROR
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    public fun knownValues(): Array<FaceScanErrorType> = knownEntries.toTypedArray()

    /**
     * Does a case-sensitive linear search, so "FATAL_ERROR" gives FATAL_ERROR while "fatal_error"
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FaceScanErrorType =
        FaceScanErrorType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
