/*
 * Converts dose-unit strings to enum constants, returning UNKNOWN__ for unrecognised input, and
 * describes the same set of values for the schema.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class DoseUnits(
  public val rawValue: String,
) {
  /**
   * A real schema value, distinct from the UNKNOWN__ fallback; safeValueOf("UNKNOWN") returns this
   * constant.
   */
  UNKNOWN("UNKNOWN"),
  DOSE_IN_MG("DOSE_IN_MG"),
  DOSE_IN_MCG("DOSE_IN_MCG"),
  DOSE_IN_G("DOSE_IN_G"),
  DOSE_IN_ML("DOSE_IN_ML"),
  DOSE_IN_PERCENT("DOSE_IN_PERCENT"),
  /**
   * An enum value that is not defined in the schema; used when a previously unknown enum value is
   * encountered.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the six schema names; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType(name = "DoseUnits", values = listOf(
        "UNKNOWN",
        "DOSE_IN_MG",
        "DOSE_IN_MCG",
        "DOSE_IN_G",
        "DOSE_IN_ML",
        "DOSE_IN_PERCENT"
    ))

    public val knownEntries: List<DoseUnits>
      get() = listOf(
        UNKNOWN,
        DOSE_IN_MG,
        DOSE_IN_MCG,
        DOSE_IN_G,
        DOSE_IN_ML,
        DOSE_IN_PERCENT
      )

    @Deprecated("Use knownEntries instead",ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<DoseUnits> = knownEntries.toTypedArray()

    /**
     * Linear scan of entries: "DOSE_IN_ML" gives DOSE_IN_ML, while "ml" falls through to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DoseUnits = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
