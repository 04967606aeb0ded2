/*
 * Lists annotation kinds by their raw GraphQL values and keeps UNKNOWN__ as the fallback for raw
 * values this client does not recognise.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class TrendChartAnnotationType(
  val rawValue: String,
) {
  MEDICATION("MEDICATION"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * The schema type names only MEDICATION; UNKNOWN__ is not a schema value.
     */
    val type: EnumType = EnumType("TrendChartAnnotationType", listOf("MEDICATION"))
        /**
         * Like the schema type, this leaves out UNKNOWN__.
         */
        val knownEntries: List<TrendChartAnnotationType>
  get() = listOf(MEDICATION)
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TrendChartAnnotationType> =
        knownEntries.toTypedArray()

    /**
     * Returns the entry whose raw value matches, or [UNKNOWN__] if none does.
     */
    fun safeValueOf(rawValue: String): TrendChartAnnotationType {
      // Example: "MEDICATION" gives MEDICATION, "OTHER" matches nothing and gives UNKNOWN__, and
      // "UNKNOWN__" matches its own entry.
      return TrendChartAnnotationType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
