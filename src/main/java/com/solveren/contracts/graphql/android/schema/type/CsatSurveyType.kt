/*
 * Maps the CsatSurvey types of the GraphQL schema to an enum whose rawValue is the exact wire
 * string, so incoming strings can be turned into constants without throwing.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Represents the possible types of CsatSurvey
 */
@Suppress("NAME_SHADOWING")
public enum class CsatSurveyType(
  public val rawValue: String,
) {
  SHORT_TERM_COACH_INTERACTION(rawValue = "SHORT_TERM_COACH_INTERACTION"),
  LONG_TERM_COACH_INTERACTION(rawValue = "LONG_TERM_COACH_INTERACTION"),
  DEPRECATED(rawValue = "DEPRECATED"),
  /**
   * Fallback for unmatched strings; it is left out of both type and knownEntries.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(name = "CsatSurveyType", values = listOf("SHORT_TERM_COACH_INTERACTION",
        "LONG_TERM_COACH_INTERACTION", "DEPRECATED"))

    public val knownEntries: List<CsatSurveyType>
      get() = listOf(
        SHORT_TERM_COACH_INTERACTION,
        LONG_TERM_COACH_INTERACTION,
        DEPRECATED,
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    public fun knownValues(): Array<CsatSurveyType> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "deprecated" yields UNKNOWN__ rather than
     * DEPRECATED.
     */
    public fun safeValueOf(rawValue: String): CsatSurveyType = entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
