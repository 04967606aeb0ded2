package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class EatingReason(
  /**
   * The raw value expected by the service
   */
  public val rawValue: String,
) {
  HUNGRY("HUNGRY"),
  SOCIAL("SOCIAL"),
  IT_WAS_TIME("IT_WAS_TIME"),
  BORED("BORED"),
  STRESSED("STRESSED"),
  TIRED("TIRED"),
  DONT_KNOW("DONT_KNOW"),
  /**
   * Used to fallback to [UNKNOWN__] when parsing a String to a Enum Type
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * A new reason also needs its name in the type list below; knownEntries includes it
   * automatically.
   */
  ;

  /**
   * Parsing is exact and case-sensitive, so safeValueOf("hungry") yields UNKNOWN__.
   */
  public companion object {
    /**
     * Seven schema values in declaration order, with the UNKNOWN__ fallback left out.
     */
    public val type: EnumType = EnumType("EatingReason", listOf("HUNGRY", "SOCIAL", "IT_WAS_TIME",
        "BORED", "STRESSED", "TIRED", "DONT_KNOW"))

    /**
     * @return the [EatingReason] with the given [rawValue] or [UNKNOWN__] if no value matches.
     */
    public fun safeValueOf(rawValue: String): EatingReason = values()
        .find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * @return an Array of [EatingReason] without the [UNKNOWN__] value
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<EatingReason> = knownEntries.toTypedArray()

    /**
     * @return [List] of [EatingReason] without the [UNKNOWN__] value
     */
    public val knownEntries: List<EatingReason>
      get() = EatingReason.values().filter {
          // Yields the seven reasons, HUNGRY through DONT_KNOW, as a new list each read.
          it != UNKNOWN__ 
      }
  }
}
