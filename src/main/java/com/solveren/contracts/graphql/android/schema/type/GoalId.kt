package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Goal ID type
 */
enum class GoalId(
  val rawValue: String,
) {
  /**
   * Unknown data
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Goal for logging meals count in a certain day
   */
  LOG_MEALS_AT_LEAST_COUNT("LOG_MEALS_AT_LEAST_COUNT"),
  /**
   * Goal for ingesting below certain calorie units
   */
  INGEST_BELOW_CALORIE_UNITS("INGEST_BELOW_CALORIE_UNITS"),
  /**
   * Goal for walking at least certain num of steps
   */
  DAILY_STEPS_AT_LEAST_COUNT("DAILY_STEPS_AT_LEAST_COUNT"),
  /**
   * Goal for drinking at least certain water units
   */
  DRINK_AT_LEAST_WATER_UNITS("DRINK_AT_LEAST_WATER_UNITS"),
  /**
   * Goal for logging when medication dose
   */
  LOG_MEDICATION_DOSE_AT_LEAST_COUNT("LOG_MEDICATION_DOSE_AT_LEAST_COUNT"),
  /**
   * Goal for logging at least N readings
   */
  LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT("LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT"),
  /**
   * Goal for logging when metformin medication dose is taken
   */
  LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT("LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT"),
  /**
   * Goal for taking at least N specific medication doses
   */
  TAKE_AT_LEAST_MEDICATION_DOSE_COUNT("TAKE_AT_LEAST_MEDICATION_DOSE_COUNT"),
  /**
   * Something really bad happened.
   */
  LOG_VERY_HIGH_BLOOD_GLUCOSE_READING("LOG_VERY_HIGH_BLOOD_GLUCOSE_READING"),
  /**
   * Something bad happened.
   */
  LOG_HIGH_BLOOD_GLUCOSE_READING("LOG_HIGH_BLOOD_GLUCOSE_READING"),
  /**
   * It's fine, but try to avoid this in the future.
   */
  LOG_LOW_BLOOD_GLUCOSE_READING("LOG_LOW_BLOOD_GLUCOSE_READING"),
  /**
   * Bad stuff is happening.
   */
  LOG_VERY_LOW_BLOOD_GLUCOSE_READING("LOG_VERY_LOW_BLOOD_GLUCOSE_READING"),
  /**
   * Goal for logging at least N green calories
   */
  LOG_GREEN_CALORIES_AT_LEAST_COUNT("LOG_GREEN_CALORIES_AT_LEAST_COUNT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's values in declaration order; UNKNOWN__ is left out because it is a
     * client-side fallback the schema does not declare.
     */
    val type: EnumType = EnumType(
      "GoalId",
      listOf(
        "UNKNOWN",
        "LOG_MEALS_AT_LEAST_COUNT",
        "INGEST_BELOW_CALORIE_UNITS",
        "DAILY_STEPS_AT_LEAST_COUNT",
        "DRINK_AT_LEAST_WATER_UNITS",
        "LOG_MEDICATION_DOSE_AT_LEAST_COUNT",
        "LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT",
        "LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT",
        "TAKE_AT_LEAST_MEDICATION_DOSE_COUNT",
        "LOG_VERY_HIGH_BLOOD_GLUCOSE_READING",
        "LOG_HIGH_BLOOD_GLUCOSE_READING",
        "LOG_LOW_BLOOD_GLUCOSE_READING",
        "LOG_VERY_LOW_BLOOD_GLUCOSE_READING",
        "LOG_GREEN_CALORIES_AT_LEAST_COUNT"
      )
    )

    /**
     * Safely get the enum value from the raw value. If the corresponding entry is not found,
     * will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): GoalId {
      // Exact, case-sensitive match over all entries. Any unmatched string, including an empty
      // one, yields UNKNOWN__. "UNKNOWN" maps to UNKNOWN, not to UNKNOWN__.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Return an immutable list of all the known entries
     */
    public val knownEntries: List<GoalId>
      get() = listOf(
        UNKNOWN,
        LOG_MEALS_AT_LEAST_COUNT,
        INGEST_BELOW_CALORIE_UNITS,
        DAILY_STEPS_AT_LEAST_COUNT,
        DRINK_AT_LEAST_WATER_UNITS,
        LOG_MEDICATION_DOSE_AT_LEAST_COUNT,
        LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT,
        LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT,
        TAKE_AT_LEAST_MEDICATION_DOSE_COUNT,
        LOG_VERY_HIGH_BLOOD_GLUCOSE_READING,
        LOG_HIGH_BLOOD_GLUCOSE_READING,
        LOG_LOW_BLOOD_GLUCOSE_READING,
        LOG_VERY_LOW_BLOOD_GLUCOSE_READING,
        LOG_GREEN_CALORIES_AT_LEAST_COUNT
      )

    /**
     * Return an array of all the known values
     *
     * **Deprecated** Use [knownEntries] instead
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    /**
     * Builds a new array on every call from knownEntries. It holds 14 values, one fewer than
     * entries, since UNKNOWN__ is excluded.
     */
    fun knownValues(): Array<GoalId> = knownEntries.toTypedArray()
  }
}
