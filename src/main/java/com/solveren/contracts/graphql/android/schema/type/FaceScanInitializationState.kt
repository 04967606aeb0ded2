/*
 * Maps the raw strings of the FaceScanInitializationState GraphQL enum to Kotlin constants,
 * falling back to UNKNOWN__ for any string that no constant declares.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class FaceScanInitializationState(
  public val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  OK("OK"),
  /**
   * A coarse catch-all for error scenarios
   */
  ERROR("ERROR"),
  DISABLED("DISABLED"),
  FATAL_ERROR("FATAL_ERROR"),
  NON_FATAL_ERROR("NON_FATAL_ERROR"),
  /**
   * UNKNOWN__ is left out of type and knownEntries; it is distinct from the declared UNKNOWN
   * value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FaceScanInitializationState", listOf("UNKNOWN", "OK",
        "ERROR", "DISABLED", "FATAL_ERROR", "NON_FATAL_ERROR"))

    /**
     * Builds a new list on every access.
     */
    public val knownEntries: List<FaceScanInitializationState>
      get() = listOf(
        UNKNOWN,
        OK,
        ERROR,
        DISABLED,
        FATAL_ERROR,
        NON_FATAL_ERROR)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<FaceScanInitializationState> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly and case-sensitively, so "ok" matches nothing and yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FaceScanInitializationState = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
