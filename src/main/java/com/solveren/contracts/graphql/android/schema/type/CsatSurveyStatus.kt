/*
 * Maps raw survey status strings to enum constants, with UNKNOWN__ catching any value outside the
 * four known ones.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class CsatSurveyStatus(
  public val rawValue: kotlin.String,
) {
  CREATED("CREATED"),
  COMPLETED("COMPLETED"),
  DISMISSED("DISMISSED"),
  EXPIRED("EXPIRED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Built anew on each access, and omits UNKNOWN__.
     */
    public val knownEntries: List<CsatSurveyStatus>
      get() = listOf(
        CREATED,
        COMPLETED,
        DISMISSED,
        EXPIRED,
      )

    public val type: EnumType = EnumType(
        "CsatSurveyStatus",
        listOf(
        "CREATED", 
        "COMPLETED", 
        "DISMISSED", 
        "EXPIRED"
        )
    )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): kotlin.Array<CsatSurveyStatus> = knownEntries.toTypedArray()

    /**
     * Case-sensitive match over all entries: "EXPIRED" gives EXPIRED, while "expired" or
     * "ARCHIVED" give UNKNOWN__, as does "UNKNOWN__" itself.
     */
    public fun safeValueOf(rawValue: kotlin.String): CsatSurveyStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
