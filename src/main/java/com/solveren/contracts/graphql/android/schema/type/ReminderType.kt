package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class ReminderType(
  val rawValue: String,
) {
  /**
   * The schema defines UNKNOWN itself, so it is separate from UNKNOWN__.
   */
  UNKNOWN(rawValue = "UNKNOWN"),
  MEDICATION(rawValue = "MEDICATION"),

  /**
   * Contains enum values that were not part of the schema when this version of the GraphQL
   * client was generated.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ReminderType",
      listOf(
        "UNKNOWN",
        "MEDICATION",
      )
    )

    /**
     * Leaves out UNKNOWN__, which the schema does not list.
     */
    val knownEntries: List<ReminderType>
      get() = listOf(
        UNKNOWN,
        MEDICATION,
      )

    /**
     * Any raw value that matches no entry maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ReminderType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ReminderType> = knownEntries.toTypedArray()
  }
}
