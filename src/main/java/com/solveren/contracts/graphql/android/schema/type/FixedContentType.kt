/*
 * Maps the schema's FixedContentType enum to Kotlin constants, each carrying its raw string.
 * Decoding goes through safeValueOf, which falls back to UNKNOWN__ for any string that matches no
 * constant.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class FixedContentType(
  public val rawValue: String,
) {
  FIXED_CONTENT_TYPE_UNKNOWN("FIXED_CONTENT_TYPE_UNKNOWN"),
  ARTICLE("ARTICLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "FixedContentType",
      listOf(
        "FIXED_CONTENT_TYPE_UNKNOWN",
        "ARTICLE"
      )
    )

    /**
     * Leaves out UNKNOWN__, so it matches the names listed in type.
     */
    public val knownEntries: List<FixedContentType>
      get() = listOf(
          FIXED_CONTENT_TYPE_UNKNOWN,
          ARTICLE
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<FixedContentType> = knownEntries.toTypedArray()

    /**
     * Searches every constant in order, so "ARTICLE" gives ARTICLE while "VIDEO" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FixedContentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
