/*
 * Mirrors the schema enum PreferredWeightUnit, with every constant keeping its wire string in
 * rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class PreferredWeightUnit(
  val rawValue: String,
) {
  KG("KG"),
  LB("LB"),
  STONE("STONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PreferredWeightUnit",
      values = listOf(
        "KG",
        "LB",
        "STONE",
      )
    )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<PreferredWeightUnit> = knownEntries.toTypedArray()

    val knownEntries: List<PreferredWeightUnit>
      get() = listOf(
        KG,
        LB,
        STONE,
      )

    /**
     * Scans all entries for an exact, case-sensitive rawValue match, so "KG" gives KG but "kg" or
     * an unlisted unit gives UNKNOWN__, which type and knownEntries leave out.
     */
    fun safeValueOf(rawValue: String): PreferredWeightUnit = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
