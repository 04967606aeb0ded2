/*
 * Maps MealLoggingTrackerVariant raw strings to enum constants, with UNKNOWN__ catching any string
 * the enum does not list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MealLoggingTrackerVariant(
  val rawValue: String
) {
  UNKNOWN("UNKNOWN"),
  DEFAULT("DEFAULT"),
  GREEN_GOAL_ONBOARDING("GREEN_GOAL_ONBOARDING"),
  /**
   * This value is absent from the schema values and knownEntries, but safeValueOf still searches
   * it. So "UNKNOWN__" maps to itself and "FOO" falls back to it, while "UNKNOWN" maps to UNKNOWN.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MealLoggingTrackerVariant",
      values = listOf("UNKNOWN", "DEFAULT", "GREEN_GOAL_ONBOARDING")
    )

    // Falls back to UNKNOWN__ for raw values this client does not know.
    fun safeValueOf(rawValue: String): MealLoggingTrackerVariant = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<MealLoggingTrackerVariant>
      get() = listOf(UNKNOWN, DEFAULT, GREEN_GOAL_ONBOARDING)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MealLoggingTrackerVariant> = knownEntries.toTypedArray()
  }
}
