/*
 * Maps the operator's wire strings to enum constants. UNKNOWN__ catches values that this enum does
 * not list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class ProgramFoundationUserSegmentationOperator(val rawValue: String) {
  AND("AND"),
  OR("OR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ProgramFoundationUserSegmentationOperator> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__ and builds a new list on each read.
     */
    val knownEntries: List<ProgramFoundationUserSegmentationOperator>
      get() = listOf(
        AND,
        OR,
      )

    val type: EnumType = EnumType("ProgramFoundationUserSegmentationOperator", listOf("AND", "OR"))

    /**
     * Matching is exact and case-sensitive, so "and" or "XOR" yields UNKNOWN__ instead of throwing
     * as valueOf would.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
