/*
 * Lists the availability states a meal logging option can have and turns raw strings into
 * constants, with UNKNOWN__ as the fallback that is left out of the schema values and
 * knownEntries.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MealLoggingOptionAvailability(
  val rawValue: String
) {
  ENABLED("ENABLED"),
  DISABLED("DISABLED"),
  LOCKED("LOCKED"),
  UNKNOWN_AVAILABILITY("UNKNOWN_AVAILABILITY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "MealLoggingOptionAvailability",
          values = listOf(
            "ENABLED",
            "DISABLED",
            "LOCKED",
            "UNKNOWN_AVAILABILITY"
          )
        )

    val knownEntries: List<MealLoggingOptionAvailability>
      get() = listOf(
          MealLoggingOptionAvailability.ENABLED,
          MealLoggingOptionAvailability.DISABLED,
          MealLoggingOptionAvailability.LOCKED,
          MealLoggingOptionAvailability.UNKNOWN_AVAILABILITY
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MealLoggingOptionAvailability> = knownEntries.toTypedArray()

    /**
     * UNKNOWN_AVAILABILITY is a real schema value, so "UNKNOWN_AVAILABILITY" returns it, whereas
     * an unlisted string such as "HIDDEN" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MealLoggingOptionAvailability = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
