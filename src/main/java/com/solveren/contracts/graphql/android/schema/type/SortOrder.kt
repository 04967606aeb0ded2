/*
 * Known sort orders plus UNKNOWN__, which safeValueOf returns for any raw string that matches no
 * entry, so "RANDOM" gives UNKNOWN__. The schema type and knownEntries list only the three real
 * values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class SortOrder(
  public val rawValue: String,
) {
  DEFAULT("DEFAULT"),
  ASCENDING("ASCENDING"),
  DESCENDING("DESCENDING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SortOrder",
      values = listOf(
        "DEFAULT",
        "ASCENDING",
        "DESCENDING",
      )
    )

    public val knownEntries: List<SortOrder>
      get() = listOf(
        DEFAULT,
        ASCENDING,
        DESCENDING,
      )

    /**
     * Searches entries, which include UNKNOWN__, so the literal "UNKNOWN__" also resolves to it.
     */
    public fun safeValueOf(`rawValue`: String): SortOrder = entries.firstOrNull {
          it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Use [knownEntries] instead
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<SortOrder> = knownEntries.toTypedArray()
  }
}
