/*
 * Enumerates workflow object types, each keeping its raw string, with UNKNOWN__ as a catch-all;
 * the companion exposes the schema enum type and the known entries.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

enum class CurriculumWorkflowObjectType(rawValue: String) {
  UNKNOWN("UNKNOWN"),

  FOUNDATION("FOUNDATION"),

  /**
   * Left out of both the schema type and knownEntries, so it never appears as a listed value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
          "CurriculumWorkflowObjectType",
          listOf("UNKNOWN", "FOUNDATION")
        )

    val knownEntries: List<CurriculumWorkflowObjectType>
      get() = listOf(UNKNOWN, FOUNDATION)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Array form of knownEntries: UNKNOWN then FOUNDATION.
     */
    fun knownValues(): Array<CurriculumWorkflowObjectType> = knownEntries.toTypedArray()

    // Raw values this client does not know map to UNKNOWN__
    fun safeValueOf(rawValue: String): CurriculumWorkflowObjectType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
