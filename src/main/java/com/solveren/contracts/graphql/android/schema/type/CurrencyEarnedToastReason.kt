/*
 * Maps the raw strings of the CurrencyEarnedToastReason schema enum to Kotlin constants, and
 * safeValueOf turns any string it does not recognise into UNKNOWN__.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Reasons for which the currency was earned
 */
enum class CurrencyEarnedToastReason(
  val rawValue: String
) {
  /**
   * Toast for weighing in
   */
  WEIGH_IN_BONUS("WEIGH_IN_BONUS"),
  /**
   * This is only a fallback, so it is left out of both the type values and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "CurrencyEarnedToastReason",
      values = listOf(
        "WEIGH_IN_BONUS"
      )
    )

    val knownEntries: List<CurrencyEarnedToastReason>
      get() = listOf(
        WEIGH_IN_BONUS
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = arrayOf()))
    fun knownValues(): Array<CurrencyEarnedToastReason> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive across all entries: "WEIGH_IN_BONUS" gives
     * WEIGH_IN_BONUS, while "weigh_in_bonus" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurrencyEarnedToastReason = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
