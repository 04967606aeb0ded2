/*
 * Lists the reasons for the currency-earned modal, and each entry carries its schema string in
 * rawValue. UNKNOWN__ is left out of both the EnumType list and knownEntries, and serves only as
 * the fallback for unrecognized strings.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class CurrencyEarnedModalReason(
  public val rawValue: String,
) {
  NOOMCOIN("NOOMCOIN"),
  FIRST_WEEKLY_WEIGH_IN("FIRST_WEEKLY_WEIGH_IN"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CurrencyEarnedModalReason", listOf("NOOMCOIN",
        "FIRST_WEEKLY_WEIGH_IN", "NONE"))

    public val knownEntries: List<CurrencyEarnedModalReason>
      get() = listOf(
        NOOMCOIN,
        FIRST_WEEKLY_WEIGH_IN,
        NONE)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CurrencyEarnedModalReason> = knownEntries.toTypedArray()

    @Suppress("DEPRECATION")
    public fun safeValueOf(rawValue: String): CurrencyEarnedModalReason = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
