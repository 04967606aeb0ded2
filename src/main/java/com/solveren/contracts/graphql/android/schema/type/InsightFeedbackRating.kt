/*
 * Maps raw rating strings to enum constants and turns any unrecognized string into UNKNOWN__,
 * which is left out of the known lists.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class InsightFeedbackRating(
  val rawValue: String,
) {
  THUMBS_UP("THUMBS_UP"),
  THUMBS_DOWN("THUMBS_DOWN"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * This is an exact, case-sensitive linear search. For example, "THUMBS_UP" gives THUMBS_UP,
     * while "thumbs_up" or "THUMBS_SIDEWAYS" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InsightFeedbackRating = entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__

    val knownEntries: List<InsightFeedbackRating>
      get() = listOf(THUMBS_UP,
        THUMBS_DOWN)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<InsightFeedbackRating> = knownEntries.toTypedArray()

    /**
     * The schema descriptor lists only the two real values and omits UNKNOWN__, matching
     * knownEntries.
     */
    val type: EnumType = EnumType(name = "InsightFeedbackRating", values = listOf("THUMBS_UP",
        "THUMBS_DOWN"))
  }
}
