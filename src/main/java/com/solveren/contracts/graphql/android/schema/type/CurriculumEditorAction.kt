/*
 * Maps the raw strings of the CurriculumEditorAction schema enum to Kotlin constants, and
 * safeValueOf returns UNKNOWN__ for an unmatched string instead of failing.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * The action taken by a user
 */
enum class CurriculumEditorAction(
  val rawValue: String
) {
  /**
   * This is a real schema value that appears in type and knownEntries, and it is distinct from the
   * UNKNOWN__ fallback.
   */
  UNKNOWN("UNKNOWN"),
  SAVE_DRAFT("SAVE_DRAFT"),
  SEND_TO_QA("SEND_TO_QA"),
  PUBLISH("PUBLISH"),
  DELETE("DELETE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "CurriculumEditorAction",
      values = listOf(
        "UNKNOWN",
        "SAVE_DRAFT",
        "SEND_TO_QA",
        "PUBLISH",
        "DELETE"
      )
    )

    /**
     * The getter builds a new list on every access.
     */
    val knownEntries: List<CurriculumEditorAction>
      get() = listOf(
        UNKNOWN,
        SAVE_DRAFT,
        SEND_TO_QA,
        PUBLISH,
        DELETE
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = arrayOf()))
    fun knownValues(): Array<CurriculumEditorAction> = knownEntries.toTypedArray()

    /**
     * "UNKNOWN" matches UNKNOWN, while an unlisted string such as "ARCHIVE" falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurriculumEditorAction = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
