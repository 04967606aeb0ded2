package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class MealLoggingOptionCardSize(
  public val rawValue: String,
) {
  /**
   * Display size Large
   */
  LARGE("LARGE"),
  /**
   * Display size Medium
   */
  MEDIUM("MEDIUM"),
  /**
   * Display size Small
   */
  SMALL("SMALL"),
  /**
   * Unknown Size
   */
  UNKNOWN_SIZE("UNKNOWN_SIZE"),
  /**
   * Fallback value for unknown members of this enum
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists every constant except UNKNOWN__, the client-side fallback; keep in step with
     * knownEntries when members change.
     */
    public val type: EnumType = EnumType(
      "MealLoggingOptionCardSize", listOf(
        "LARGE",
        "MEDIUM",
        "SMALL",
        "UNKNOWN_SIZE",
      )
    )

    /**
     * The known values of this enum, without the fallback value
     */
    public val knownEntries: List<MealLoggingOptionCardSize>
      get() = listOf(
        LARGE,
        MEDIUM,
        SMALL,
        UNKNOWN_SIZE,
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
    public fun knownValues(): Array<MealLoggingOptionCardSize> = knownEntries.toTypedArray()

    /**
     * Never throws: a raw value with no matching constant, such as "HUGE", becomes UNKNOWN__.
     * "UNKNOWN__" itself also maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MealLoggingOptionCardSize =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
