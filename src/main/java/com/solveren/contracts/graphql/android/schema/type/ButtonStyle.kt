/*
 * Lists button styles by their schema strings. Strings outside the four known values fall back to
 * UNKNOWN__ rather than failing.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

enum class ButtonStyle(
  val rawValue: String,
) {
  /**
   * A schema value in its own right, distinct from the UNKNOWN__ fallback below.
   */
  UNKNOWN("UNKNOWN"),
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  /**
   * Special enum to handle cases where an unknown value is encountered.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names only the known values, so UNKNOWN__ never appears in the schema type.
     */
    val type: EnumType = EnumType("ButtonStyle", listOf("UNKNOWN", "PRIMARY", "SECONDARY",
        "TERTIARY"))

    val knownEntries: List<ButtonStyle>
      get() = listOf(UNKNOWN, PRIMARY, SECONDARY, TERTIARY)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ButtonStyle> = knownEntries.toTypedArray()

    /**
     * Does an exact rawValue match over every entry, including UNKNOWN__. "PRIMARY" maps to
     * PRIMARY, and "Primary" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ButtonStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
