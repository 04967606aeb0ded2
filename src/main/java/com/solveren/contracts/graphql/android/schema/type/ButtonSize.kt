/*
 * Lists button sizes by their schema strings. UNKNOWN__ stands in for any string outside the known
 * set.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

enum class ButtonSize(
  val rawValue: String,
) {
  /**
   * UNKNOWN is a real schema value and stays separate from the UNKNOWN__ fallback.
   */
  UNKNOWN("UNKNOWN"),
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  LARGE("LARGE"),
  /**
   * Special enum to handle cases where an unknown value is encountered.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds only the four schema values, leaving out the client-side UNKNOWN__.
     */
    val type: EnumType = EnumType("ButtonSize", listOf("UNKNOWN", "SMALL", "MEDIUM", "LARGE"))

    val knownEntries: List<ButtonSize>
      get() = listOf(UNKNOWN, SMALL, MEDIUM, LARGE)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ButtonSize> = knownEntries.toTypedArray()

    /**
     * Compares exact, case-sensitive rawValue against all entries. "SMALL" gives SMALL, while
     * "small" or "HUGE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ButtonSize = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
