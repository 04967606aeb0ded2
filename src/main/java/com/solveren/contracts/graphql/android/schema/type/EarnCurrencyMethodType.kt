package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class EarnCurrencyMethodType(
  /**
   * The raw value expected by the service
   */
  public val rawValue: String,
) {
  NOOMCOIN("NOOMCOIN"),
  WEIGH_IN("WEIGH_IN"),
  /**
   * Used to fallback to [UNKNOWN__] when parsing a String to a Enum Type
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * A new constant also needs its name in the type list below; knownEntries includes it
   * automatically.
   */
  ;

  public companion object {
    /**
     * UNKNOWN__ stays out of this list because it only marks unmatched input on the client.
     */
    public val type: EnumType = EnumType("EarnCurrencyMethodType", listOf("NOOMCOIN", "WEIGH_IN"))

    /**
     * @return the [EarnCurrencyMethodType] with the given [rawValue] or [UNKNOWN__] if no value matches.
     */
    public fun safeValueOf(rawValue: String): EarnCurrencyMethodType = values()
        .find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * @return an Array of [EarnCurrencyMethodType] without the [UNKNOWN__] value
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<EarnCurrencyMethodType> = knownEntries.toTypedArray()

    /**
     * @return [List] of [EarnCurrencyMethodType] without the [UNKNOWN__] value
     */
    public val knownEntries: List<EarnCurrencyMethodType>
      get() = EarnCurrencyMethodType.values().filter {
          // Builds a fresh list on every read, in declaration order: [NOOMCOIN, WEIGH_IN].
          it != UNKNOWN__ 
      }
  }
}
