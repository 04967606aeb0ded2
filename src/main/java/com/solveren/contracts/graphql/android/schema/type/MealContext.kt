/*
 * Maps each schema MealContext string to a constant through rawValue. The companion lists the
 * schema values and the known constants, and converts raw strings back to constants. UNKNOWN is a
 * real schema value. UNKNOWN__ is the fallback for strings that match no constant.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * The Context of the meal.
 */
public enum class MealContext(public val rawValue: String) {
  /**
   * Context is unknown.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Before breakfast.
   */
  BEFORE_BREAKFAST("BEFORE_BREAKFAST"),
  /**
   * After breakfast.
   */
  AFTER_BREAKFAST("AFTER_BREAKFAST"),
  /**
   * Before morning snack.
   */
  BEFORE_MORNING_SNACK("BEFORE_MORNING_SNACK"),
  /**
   * After morning snack.
   */
  AFTER_MORNING_SNACK("AFTER_MORNING_SNACK"),
  /**
   * Before lunch.
   */
  BEFORE_LUNCH("BEFORE_LUNCH"),
  /**
   * After lunch.
   */
  AFTER_LUNCH("AFTER_LUNCH"),
  /**
   * Before afternoon snack.
   */
  BEFORE_AFTERNOON_SNACK("BEFORE_AFTERNOON_SNACK"),
  /**
   * After afternoon snack.
   */
  AFTER_AFTERNOON_SNACK("AFTER_AFTERNOON_SNACK"),
  /**
   * Before dinner.
   */
  BEFORE_DINNER("BEFORE_DINNER"),
  /**
   * After dinner.
   */
  AFTER_DINNER("AFTER_DINNER"),
  /**
   * Before evening snack.
   */
  BEFORE_EVENING_SNACK("BEFORE_EVENING_SNACK"),
  /**
   * After evening snack.
   */
  AFTER_EVENING_SNACK("AFTER_EVENING_SNACK"),
  /**
   * Fasting meal.
   */
  FASTING("FASTING"),
  /**
   * Before bed.
   */
  BEFORE_BED("BEFORE_BED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists the same fifteen names as knownEntries; UNKNOWN__ is left out because it is not a
     * schema value.
     */
    public val type: EnumType = EnumType(
      "MealContext",
      listOf(
        "UNKNOWN",
        "BEFORE_BREAKFAST",
        "AFTER_BREAKFAST",
        "BEFORE_MORNING_SNACK",
        "AFTER_MORNING_SNACK",
        "BEFORE_LUNCH",
        "AFTER_LUNCH",
        "BEFORE_AFTERNOON_SNACK",
        "AFTER_AFTERNOON_SNACK",
        "BEFORE_DINNER",
        "AFTER_DINNER",
        "BEFORE_EVENING_SNACK",
        "AFTER_EVENING_SNACK",
        "FASTING",
        "BEFORE_BED",
      )
    )

    /**
     * Builds a new list on every access, with UNKNOWN__ left out, so callers may change the result
     * without affecting the enum.
     */
    public val knownEntries: List<MealContext>
      get() = listOf(
        UNKNOWN,
        BEFORE_BREAKFAST,
        AFTER_BREAKFAST,
        BEFORE_MORNING_SNACK,
        AFTER_MORNING_SNACK,
        BEFORE_LUNCH,
        AFTER_LUNCH,
        BEFORE_AFTERNOON_SNACK,
        AFTER_AFTERNOON_SNACK,
        BEFORE_DINNER,
        AFTER_DINNER,
        BEFORE_EVENING_SNACK,
        AFTER_EVENING_SNACK,
        FASTING,
        BEFORE_BED,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(
        "this.knownEntries",
      ),
      level = DeprecationLevel.WARNING,
    )
    /**
     * Copies knownEntries into a new array on each call.
     */
    public fun knownValues(): Array<MealContext> = knownEntries.toTypedArray()

    /**
     * Searches all entries, including UNKNOWN__, with a case-sensitive match on rawValue. For
     * example, "BEFORE_LUNCH" gives BEFORE_LUNCH, while "before_lunch" or "BRUNCH" match nothing
     * and fall back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MealContext = entries.firstOrNull { it.rawValue ==
        rawValue} ?: UNKNOWN__
  }
}
