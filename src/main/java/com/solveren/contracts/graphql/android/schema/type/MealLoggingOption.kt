/*
 * Lists the schema's meal logging options and turns raw strings into constants. The type
 * descriptor and knownEntries name the same six values; UNKNOWN__ is in neither and serves only as
 * the fallback for unmatched strings.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MealLoggingOption(
  val rawValue: String
) {
  PHOTO("PHOTO"),
  VOICE("VOICE"),
  HISTORY("HISTORY"),
  BARCODE("BARCODE"),
  SEARCH("SEARCH"),
  UNKNOWN_TYPE("UNKNOWN_TYPE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "MealLoggingOption",
          values = listOf(
            "PHOTO",
            "VOICE",
            "HISTORY",
            "BARCODE",
            "SEARCH",
            "UNKNOWN_TYPE"
          )
        )

    /**
     * A new list is built on each read.
     */
    val knownEntries: List<MealLoggingOption>
      get() = listOf(
          MealLoggingOption.PHOTO,
          MealLoggingOption.VOICE,
          MealLoggingOption.HISTORY,
          MealLoggingOption.BARCODE,
          MealLoggingOption.SEARCH,
          MealLoggingOption.UNKNOWN_TYPE
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MealLoggingOption> = knownEntries.toTypedArray()

    /**
     * Compares against every entry's rawValue, UNKNOWN__ included, case-sensitively: "VOICE" gives
     * VOICE, while "voice" matches nothing and gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MealLoggingOption = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
