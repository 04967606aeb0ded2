package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * A class that represents a field enumeration in the GraphQL schema.
 */
enum class BusinessType(val rawValue: String) {

  /**
   * B2B - Business to Business organization
   */
  B2B("B2B"),

  /**
   * B2C - Business to Customer organization
   */
  B2C("B2C"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf never throws: any unlisted raw value maps to UNKNOWN__. New constants must be
   * added to both the type list and knownEntries, which exclude UNKNOWN__.
   */
  companion object {
    /**
     * Find the enum value matching the string value given a raw value.
     */
    fun safeValueOf(rawValue: String): BusinessType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The object type for the enum GraphQL schema values.
     */
    val type: EnumType = EnumType(
      "BusinessType", listOf(
        "B2B", "B2C"
      )
    )

    /**
     * A list of all possible values excluding auto generated ones.
     */
    val knownEntries: List<BusinessType>
      get() = listOf(
        B2B,
        B2C
      )

    /**
     * Returns a fresh array each call, without UNKNOWN__.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<BusinessType> = knownEntries.toTypedArray()
  }
}
