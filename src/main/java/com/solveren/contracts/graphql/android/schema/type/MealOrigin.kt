package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MealOrigin(`val`:String) {
  /**
   * Meal was homemade
   */
  HOMEMADE("HOMEMADE"),
  /**
   * Meal was from a restaurant
   */
  RESTAURANT("RESTAURANT"),
  /**
   * Meal was prepackaged
   */
  PREPACKAGED("PREPACKAGED"),
  /**
   * Meal was from a fast food
   */
  FAST_FOOD("FAST_FOOD"),
  /**
   * Meal was raw or unprepared
   */
  RAW("RAW"),
  /**
   * Origin is not known
   */
  DONT_KNOW("DONT_KNOW"),
  /**
   * Fallback for raw values this client does not know; it is left out of type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: kotlin.String = `val`

  companion object {
    val type: EnumType = EnumType("MealOrigin", listOf("HOMEMADE", "RESTAURANT", "PREPACKAGED",
        "FAST_FOOD", "RAW", "DONT_KNOW"))

    @Suppress("DEPRECATION")
    @kotlin.Deprecated(message = "Use knownEntries instead", replaceWith =
        kotlin.ReplaceWith("this.knownEntries")
    )
    fun knownValues(): Array<MealOrigin> = knownEntries.toTypedArray()

    /**
     * Never throws: any unmatched string maps to UNKNOWN__ instead.
     */
    fun safeValueOf(rawValue: kotlin.String): MealOrigin = MealOrigin.entries.find { entry ->
        entry.rawValue == rawValue } ?: MealOrigin.UNKNOWN__

    /**
     * Builds a new list on each read, so callers never share one instance.
     */
    val knownEntries: List<MealOrigin>
      get() = listOf(HOMEMADE, RESTAURANT, PREPACKAGED, FAST_FOOD, RAW, DONT_KNOW)
  }
}
