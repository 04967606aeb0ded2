package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class MealLoggingOptionCardTag(
  public val rawValue: String,
) {
  /**
   * Try Me
   */
  TRY_ME("TRY_ME"),
  /**
   * Unknown Tag
   */
  UNKNOWN_TAG("UNKNOWN_TAG"),
  /**
   * Fallback value for unknown members of this enum
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds only the schema values; UNKNOWN__ is left out, matching knownEntries.
     */
    public val type: EnumType = EnumType(
      "MealLoggingOptionCardTag", listOf(
        "TRY_ME",
        "UNKNOWN_TAG",
      )
    )

    /**
     * The known values of this enum, without the fallback value
     */
    public val knownEntries: List<MealLoggingOptionCardTag>
      get() = listOf(
        TRY_ME,
        UNKNOWN_TAG,
      )

    /**
     * Return an array with the known values of this enum
     */
    @Deprecated(
      "Use knownEntries instead",
      ReplaceWith(
        expression = "this.knownEntries"
      )
    )
    public fun knownValues(): Array<MealLoggingOptionCardTag> = knownEntries.toTypedArray()

    /**
     * Unmatched raw values, for example "NEW", map to UNKNOWN__ instead of throwing as valueOf
     * would.
     */
    public fun safeValueOf(rawValue: String): MealLoggingOptionCardTag = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
