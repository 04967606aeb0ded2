/*
 * Lists the states a body scan can report. UNKNOWN__ absorbs any raw value this client lacks, and
 * the companion converts raw strings into constants.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * The statuses for a bodyscan
 */
enum class BodyScanStatus(
  val rawValue: String
) {
  AWAITING_SUBMISSION("AWAITING_SUBMISSION"),
  PROCESSING_STARTED("PROCESSING_STARTED"),
  PROCESSING_FAILED("PROCESSING_FAILED"),
  PROCESSING_COMPLETE("PROCESSING_COMPLETE"),
  REPORT_READY("REPORT_READY"),
  REPORT_VIEWED("REPORT_VIEWED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Describes the schema-side enum, so the client-only UNKNOWN__ fallback is not included.
     */
    val type: EnumType = EnumType(
      name = "BodyScanStatus",
      values = listOf("AWAITING_SUBMISSION", "PROCESSING_STARTED", "PROCESSING_FAILED",
          "PROCESSING_COMPLETE", "REPORT_READY", "REPORT_VIEWED")
    )

    /**
     * Builds a new list on each access. It leaves out UNKNOWN__, unlike the generated entries.
     */
    val knownEntries: List<BodyScanStatus>
      get() = listOf(
        AWAITING_SUBMISSION,
        PROCESSING_STARTED,
        PROCESSING_FAILED,
        PROCESSING_COMPLETE,
        REPORT_READY,
        REPORT_VIEWED,
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<BodyScanStatus> = knownEntries.toTypedArray()

    /**
     * Uses an exact, case-sensitive match over all entries, so "report_ready" yields UNKNOWN__
     * rather than REPORT_READY.
     */
    fun safeValueOf(rawValue: String): BodyScanStatus {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
