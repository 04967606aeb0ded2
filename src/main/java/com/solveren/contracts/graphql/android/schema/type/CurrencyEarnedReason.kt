/*
 * Maps the schema's earning-reason strings to Kotlin constants. UNKNOWN__ stands in the place of
 * any string not listed in the schema type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class CurrencyEarnedReason(val rawValue: String) {
  NOOMCOIN("NOOMCOIN"),
  STANDALONE_CONTENT("STANDALONE_CONTENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CurrencyEarnedReason", listOf("NOOMCOIN",
        "STANDALONE_CONTENT"))

    val knownEntries: List<CurrencyEarnedReason>
      get() = listOf(NOOMCOIN, STANDALONE_CONTENT)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    fun knownValues(): Array<CurrencyEarnedReason> = knownEntries.toTypedArray()

    /**
     * Returns the first entry with an equal raw string and falls back to UNKNOWN__, so
     * unrecognised strings never throw.
     */
    fun safeValueOf(rawValue: String): CurrencyEarnedReason = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
