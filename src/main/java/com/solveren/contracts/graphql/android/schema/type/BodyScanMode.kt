/*
 * Maps the schema's BodyScanMode strings to Kotlin constants. UNKNOWN__ takes any raw string this
 * client does not recognise, so parsing never fails on new server values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class BodyScanMode(
  val rawValue: String
) {
  NORMAL("NORMAL"),
  ATHLETE("ATHLETE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here because it is a client-side fallback, not a schema value.
     */
    val type: EnumType = EnumType(
      name = "BodyScanMode",
      values = listOf("NORMAL", "ATHLETE")
    )

    val knownEntries: List<BodyScanMode>
      get() = listOf(
        NORMAL,
        ATHLETE,
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<BodyScanMode> = knownEntries.toTypedArray()

    /**
     * An unmatched string such as "PRO" returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): BodyScanMode {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
