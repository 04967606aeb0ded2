/*
 * Enum of streak kinds keyed by raw string, with a catch-all for strings it does not recognize.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class StreakType(
  val rawValue: String,
) {
  ENGAGEMENT_ACTION_STREAK("ENGAGEMENT_ACTION_STREAK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<StreakType> = knownEntries.toTypedArray()

    /**
     * Builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<StreakType>
      get() = listOf(
          ENGAGEMENT_ACTION_STREAK
          )

    val type: EnumType = EnumType(
        name = "StreakType",
        values = listOf(
            "ENGAGEMENT_ACTION_STREAK"
        ),
    )

    /**
     * Searches all entries, so "UNKNOWN__" matches itself, and any other unmatched string also
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StreakType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
