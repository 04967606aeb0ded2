/*
 * Maps the schema's FoodColor values to Kotlin constants and keeps UNKNOWN__ as the fallback for
 * raw strings that none of the known values match.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class FoodColor(
  val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  GREEN("GREEN"),
  YELLOW("YELLOW"),
  ORANGE("ORANGE"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "FoodColor",
      values = listOf("UNKNOWN", "GREEN", "YELLOW", "ORANGE", "OTHER")
    )

    /**
     * Leaves out UNKNOWN__, so this list matches the values given to type.
     */
    val knownEntries: List<FoodColor>
      get() = listOf(
        UNKNOWN,
        GREEN,
        YELLOW,
        ORANGE,
        OTHER
      )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, and returns UNKNOWN__ for any string with no
     * match, such as "BLUE", instead of throwing.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
