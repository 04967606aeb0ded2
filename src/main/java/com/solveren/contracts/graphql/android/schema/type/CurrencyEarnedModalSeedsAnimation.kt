/*
 * Maps the schema enum's strings to Kotlin constants, with UNKNOWN__ standing for any value the
 * schema type does not list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class CurrencyEarnedModalSeedsAnimation(val rawValue: String) {
  SEED_DROP_LARGE("SEED_DROP_LARGE"),
  SEED_DROP_MEDIUM("SEED_DROP_MEDIUM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CurrencyEarnedModalSeedsAnimation", listOf("SEED_DROP_LARGE", "SEED_DROP_MEDIUM")
    )

    val knownEntries: List<CurrencyEarnedModalSeedsAnimation>
      get() = listOf(SEED_DROP_LARGE, SEED_DROP_MEDIUM)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    fun knownValues(): Array<CurrencyEarnedModalSeedsAnimation> =
        knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, so a string like "SEED_DROP_SMALL" gives UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CurrencyEarnedModalSeedsAnimation =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
