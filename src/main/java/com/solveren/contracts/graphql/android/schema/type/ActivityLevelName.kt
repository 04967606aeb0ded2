/*
 * Mirrors the ActivityLevelName schema enum, with UNKNOWN__ as a catch-all for raw strings that
 * match no known constant.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class ActivityLevelName(
  val rawValue: String
) {
  DYNAMIC(rawValue = "DYNAMIC"),
  SOMEWHAT_ACTIVE(rawValue = "SOMEWHAT_ACTIVE"),
  VERY_ACTIVE(rawValue = "VERY_ACTIVE"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "ActivityLevelName",
        listOf(
        "DYNAMIC",
        "SOMEWHAT_ACTIVE",
        "VERY_ACTIVE"
      ) )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ActivityLevelName> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__, matching the EnumType value list.
     */
    val knownEntries: List<ActivityLevelName>
      get() = listOf(
        DYNAMIC,
        SOMEWHAT_ACTIVE,
        VERY_ACTIVE
      )

    /**
     * Falls back to UNKNOWN__ when nothing matches, so "SEDENTARY" gives UNKNOWN__; matching is
     * exact and case-sensitive, so "dynamic" also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ActivityLevelName = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
