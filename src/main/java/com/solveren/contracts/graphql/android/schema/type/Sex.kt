/*
 * Maps GraphQL Sex strings to Kotlin constants, and UNKNOWN__ catches any raw value outside the
 * four known ones.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class Sex(
  val rawValue: String
) {
  FEMALE("FEMALE"),
  MALE("MALE"),
  INTERSEX("INTERSEX"),
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "Sex", 
          listOf(
            "FEMALE", "MALE", "INTERSEX", "UNSPECIFIED"
          )
        )

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read.
     */
    val knownEntries: List<Sex>
      get() = listOf(
            FEMALE, MALE, INTERSEX, UNSPECIFIED
          )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<Sex> = knownEntries.toTypedArray()

    /**
     * Matches exactly and case-sensitively over all entries, so "female" or a new server value
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Sex = entries.firstOrNull { it.rawValue == rawValue } ?: 
        UNKNOWN__
  }
}
