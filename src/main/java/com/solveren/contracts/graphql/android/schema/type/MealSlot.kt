package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * An enum type that defines different possible kinds of meals for each day.
 */
enum class MealSlot(
  val rawValue: String,
) {
  /**
   * UNKNOWN is a real schema value and stays in knownEntries; it is distinct from the UNKNOWN__
   * fallback.
   */
  UNKNOWN("UNKNOWN"),
  BREAKFAST("BREAKFAST"),
  MORNING_SNACK("MORNING_SNACK"),
  LUNCH("LUNCH"),
  AFTERNOON_SNACK("AFTERNOON_SNACK"),
  DINNER("DINNER"),
  EVENING_SNACK("EVENING_SNACK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * This type's schema name: MealSlot
     */
    val type: EnumType = EnumType(
      name = "MealSlot",
      values = listOf(
        "UNKNOWN",
        "BREAKFAST",
        "MORNING_SNACK",
        "LUNCH",
        "AFTERNOON_SNACK",
        "DINNER",
        "EVENING_SNACK",
      )
    )

    /**
     * Safely create an instance of this enum whose raw value is [rawValue]
     *
     * [rawValue] must match the raw value defined in the schema for one of the enum values of this enum excluding the UNKNOWN__ constant.
     * If you need to create an instance of UNKNOWN__, use [UNKNOWN__] directly
     */
    fun safeValueOf(rawValue: String): MealSlot = entries.firstOrNull {
      // Exact, case-sensitive match: a string with no matching constant, such as "Breakfast", maps
      // to UNKNOWN__, never to UNKNOWN.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * An enum constant list matching the values defined in the schema
     *
     * Use this function to avoid UNKNOWN_ entries if you want to only switch over valid values
     */
    val knownEntries: List<MealSlot>
      get() = listOf(
        UNKNOWN,
        BREAKFAST,
        MORNING_SNACK,
        LUNCH,
        AFTERNOON_SNACK,
        DINNER,
        EVENING_SNACK
      )

    /**
     * Use [knownEntries] instead
     */
    @Deprecated(
      "Use knownEntries instead",
      ReplaceWith(expression = "this.knownEntries")
    )
    /**
     * Each call builds a new list and a new array, so a caller may change the result without
     * affecting others.
     */
    fun knownValues() = knownEntries.toTypedArray()
  }
}
