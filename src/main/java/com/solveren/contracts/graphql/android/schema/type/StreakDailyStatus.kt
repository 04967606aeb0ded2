/*
 * Lists the daily streak states together with their wire strings. UNKNOWN__ acts as a catch-all,
 * and safeValueOf maps a raw string to a constant, falling back to that catch-all.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class StreakDailyStatus(val rawValue: String) {
  MISSED("MISSED"),
  INCREMENTED("INCREMENTED"),
  FROZEN("FROZEN"),
  PENDING("PENDING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__ and builds a fresh list on each read.
     */
    val knownEntries: List<StreakDailyStatus>
      get() = listOf(
        MISSED,
        INCREMENTED,
        FROZEN,
        PENDING
      )

    /**
     * Carries only the four known names, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "StreakDailyStatus",
      listOf("MISSED",
      "INCREMENTED",
      "FROZEN",
      "PENDING")
    )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<StreakDailyStatus> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, and matches exactly and case-sensitively. For
     * example, "FROZEN" gives FROZEN, while "frozen" or "" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StreakDailyStatus = entries.find {
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
