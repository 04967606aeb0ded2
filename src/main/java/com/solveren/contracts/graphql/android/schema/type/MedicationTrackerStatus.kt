package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue is the exact string safeValueOf compares against, so the match is case-sensitive.
 */
enum class MedicationTrackerStatus(val rawValue: String) {
  LAST_DOSE_TAKEN("LAST_DOSE_TAKEN"),
  LAST_DOSE_MISSED("LAST_DOSE_MISSED"),
  NEXT_DOSE_UPCOMING("NEXT_DOSE_UPCOMING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, which exists only as the client-side fallback for
     * unmatched raw values.
     */
    val type: EnumType = EnumType("MedicationTrackerStatus", listOf(
      "LAST_DOSE_TAKEN",
      "LAST_DOSE_MISSED",
      "NEXT_DOSE_UPCOMING"
    ))

    /**
     * Returns the list of values known at compilation time for this enum.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MedicationTrackerStatus> = knownEntries.toTypedArray()

    /**
     * Returns the list of values known at compilation time for this enum.
     */
    val knownEntries: List<MedicationTrackerStatus>
      get() = listOf(
      LAST_DOSE_TAKEN,
      LAST_DOSE_MISSED,
      NEXT_DOSE_UPCOMING
      )

    /**
     * Safely convert a String value to a Enum
     * Returns UNKNOWN__ if the string value does not match any of the known values
     */
    fun safeValueOf(rawValue: String): MedicationTrackerStatus = entries.firstOrNull {it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
