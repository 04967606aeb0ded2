/*
 * Turns raw GraphQL strings for upsell ad types into enum constants, with UNKNOWN__ as the
 * fallback. The schema type and knownEntries list the six schema values and leave out UNKNOWN__,
 * while safeValueOf searches all entries.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class UpsellAdType(
  val rawValue: String
) {
  UKNOWN(rawValue = "UKNOWN"),
  NONE(rawValue = "NONE"),
  PREMIUM_PLUS(rawValue = "PREMIUM_PLUS"),
  PREMIUM(rawValue = "PREMIUM"),
  MED(rawValue = "MED"),
  HEALTHY_WEIGHT(rawValue = "HEALTHY_WEIGHT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "UpsellAdType",
      values = listOf(
        "UKNOWN",
        "NONE",
        "PREMIUM_PLUS",
        "PREMIUM",
        "MED",
        "HEALTHY_WEIGHT"
      )
    )

    public val knownEntries: List<UpsellAdType>
      get() = listOf(
        UKNOWN,
        NONE,
        PREMIUM_PLUS,
        PREMIUM,
        MED,
        HEALTHY_WEIGHT
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<UpsellAdType> = knownEntries.toTypedArray()

    /**
     * Because entries includes UNKNOWN__, the string "UNKNOWN__" matches it directly, and any
     * other unlisted string, such as "BASIC", also falls back to it.
     */
    public fun safeValueOf(rawValue: String): UpsellAdType = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
